/*
 * Maps each Chinese character to the lowercase first letter of its pinyin by locating its GB2312
 * row/column code inside ascending ranges. ASCII characters, and any character that falls outside
 * every range, are copied unchanged.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母：按GB2312一级汉字（按拼音排序）的区位码区间查首字母，其他字符原样保留
 */
public class PingYinUtil {

    /**
     * Range i runs from SEC_POS[i] up to, but not including, SEC_POS[i + 1] and yields
     * FIRST_LETTER.charAt(i), so there is one more bound than there are letters.
     */
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String FIRST_LETTER = "abcdefghjklmnopqrstwxyz";

    public static String converterToFirstSpell(String chines) {
        StringBuilder sb = new StringBuilder();
        for (char c : chines.toCharArray()) {
            if (c < 128) {
                sb.append(c);
                continue;
            }
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            // A character that GB2312 cannot encode comes back as a single replacement byte, so it
            // is kept as it is.
            if (bytes.length < 2) {
                sb.append(c);
                continue;
            }
            // Subtracts 160 from each byte to get row * 100 + column: bytes 0xB0 0xA1 give 16 *
            // 100 + 1 = 1601, the first range start.
            int code = ((bytes[0] & 0xff) - 160) * 100 + (bytes[1] & 0xff) - 160;
            boolean found = false;
            for (int i = 0; i < FIRST_LETTER.length(); i++) {
                if (code >= SEC_POS[i] && code < SEC_POS[i + 1]) {
                    sb.append(FIRST_LETTER.charAt(i));
                    found = true;
                    break;
                }
            }
            if (!found) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
