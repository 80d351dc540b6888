package unnamed;

/** String concatenation, as the binding mapper's messages use it. */
public final class StringUtil {
  private StringUtil() {
  }

  public static String concat(String text, Object value) {
    return text + value;
  }
}
