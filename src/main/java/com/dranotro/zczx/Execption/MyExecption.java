/*
 * Exception type that carries a shared static map from codes to messages, seeded with code "0".
 */
package com.dranotro.zczx.Execption;

import java.util.HashMap;

public class MyExecption extends Exception {
	public static HashMap<String, String> INFO = new HashMap<String, String>();
	static {
		INFO.put("0", "成功");
	}
}
