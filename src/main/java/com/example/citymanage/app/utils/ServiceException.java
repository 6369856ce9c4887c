package com.example.citymanage.app.utils;

/**
 * Thrown when the server answers with a respCode other than "0000"; it keeps the server's code
 * and uses its respDesc as the message, so the error handler can show the server's own text.
 */
public class ServiceException extends RuntimeException {

    /**
     * Kept apart from the message, so a handler can act on the server's code rather than on its
     * text.
     */
    private String code;

    public ServiceException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
