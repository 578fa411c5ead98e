package com.torsavio.repository.beans;

/**
 * BaseInfo value whose fields are set only at construction, since it has no setters. Every shorter
 * constructor delegates to the four-argument one and passes null for the title, message or action
 * it does not take.
 */
public class ResponseInfo implements BaseInfo
{
  private String title;
  private String message;
  private boolean success;
  /**
   * Returned by getAction; it stays null unless a constructor that takes a BaseInfoAction is used.
   */
  private BaseInfoAction type;
  
  
  public ResponseInfo( boolean success)
  {
    this( null, null, null, success );
  }
  
  public ResponseInfo (String message, boolean success) {
    this( null, message, null, success );
  }
  
  public ResponseInfo (String message, BaseInfoAction type, boolean success) {
    this( null, message, type, success );
  }
  
  public ResponseInfo (String title, String message, boolean success) {
    this( title, message, null, success);
  }
  
  public ResponseInfo( String title, String message, BaseInfoAction type, boolean success) {
    this.title = title;
    this.message = message;
    this.type = type;
    this.success = success;
  }
  
  @Override
  public String getTitle()
  {
    return title;
  }
  
  @Override
  public String getMessage()
  {
    return message;
  }
  
  @Override
  public boolean isSuccess()
  {
    return success;
  }
  
  @Override
  public BaseInfoAction getAction()
  {
    return type;
  }
}
