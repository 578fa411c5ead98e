package com.torsavio.repository.beans;

/**
 * Read-only outcome of an operation: title, message, success flag and follow-up action.
 */
public interface BaseInfo
{
    String getTitle();

    String getMessage();

    boolean isSuccess();

    BaseInfoAction getAction();
}
