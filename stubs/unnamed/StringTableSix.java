// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTableSix {
    public static String lookupDefType(int id) {
        return String.valueOf(id);
    }
    public static String lookupString11(int id) {
        return String.valueOf(id);
    }
    public static String lookupString12(int id) {
        return String.valueOf(id);
    }
    public static String lookupTag(int id) {
        return String.valueOf(id);
    }
}
