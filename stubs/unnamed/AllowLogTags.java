// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class AllowLogTags {
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String resolveString(int id) {
        return String.valueOf(id);
    }
}
