// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTableOne {
    public static String fetchString(int id) {
        return String.valueOf(id);
    }
    public static String findString(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookupBooleanKey(int id) {
        return String.valueOf(id);
    }
    public static String lookupLogTag(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
    public static String lookupString10(int id) {
        return String.valueOf(id);
    }
    public static String lookupString11(int id) {
        return String.valueOf(id);
    }
}
