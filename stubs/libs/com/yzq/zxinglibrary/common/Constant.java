// Stand-in for the yzq zxinglibrary camera scanner (com.yzq.zxinglibrary.common.Constant), which is
// not served: the extra that carries the scanned text back.
package com.yzq.zxinglibrary.common;

public class Constant {
    public static final String CODED_CONTENT = "codedContent";
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
