/*
 * Empty FileProvider subclass, giving the app its own provider class.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.support.v4.content.FileProvider;

public class ZFileProvider extends FileProvider {
}
