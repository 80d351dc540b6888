/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.beltenix.paditraining.exception;

public class DirectoryNotFoundException extends Exception{
    public DirectoryNotFoundException(String message) {
        super(message);
    }
}
