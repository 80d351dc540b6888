/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.beltenix.paditraining.exception;

public class NoFileFoundException extends Exception{
    public NoFileFoundException(String message){
        super(message);
    }

}
