// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class ViewDialogStrings {
    public static String load(int id) {
        return String.valueOf(id);
    }
    public static String unscramble(int id) {
        return String.valueOf(id);
    }
}
