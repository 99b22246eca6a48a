/*
 * Checked exception type that only forwards the four standard Exception constructors: none,
 * message, cause, or message with cause.
 */
package com.dranotro.zczx.Execption;

public class DBExecption extends Exception {

	private static final long serialVersionUID = 1L;

	public DBExecption() {
		super();
	}

	public DBExecption(String message) {
		super(message);
	}

	public DBExecption(String message, Throwable cause) {
		super(message, cause);
	}

	public DBExecption(Throwable cause) {
		super(cause);
	}
}
