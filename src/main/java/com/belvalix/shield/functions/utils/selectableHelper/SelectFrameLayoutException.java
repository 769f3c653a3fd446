/*
 * Unchecked exception that can be built with or without a message, so methods need not declare it.
 */
package com.belvalix.shield.functions.utils.selectableHelper;

public class SelectFrameLayoutException extends RuntimeException {


    public static final long serialVersionUID = 20210317L;

    public SelectFrameLayoutException() {
        super();
    }

    public SelectFrameLayoutException(String message) {
        super(message);
    }
}
