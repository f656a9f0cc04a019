/*
 * Exception that carries an int code beside the exception it wraps.
 */
package work.failure;

public final class WrappedException extends Exception {
  public final int code;

  public WrappedException(int code, Exception exception) {
    super(exception);
    this.code = code;
  }
}
