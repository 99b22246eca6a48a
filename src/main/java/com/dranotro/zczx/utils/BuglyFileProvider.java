package com.dranotro.zczx.utils;

import android.support.v4.content.FileProvider;

/**
 * 适配bugly，使用BuglyFileProvider，必须要在AndroidManifest.xml中相应位置添加provider
 */
public class BuglyFileProvider extends FileProvider {
}
