/*
 * Callback interface with one method, inputFinish, which takes no arguments and returns nothing.
 */
package com.dranotro.zczx.Interface;

public interface OnPasswordInputFinishListener {
   void inputFinish();
}
