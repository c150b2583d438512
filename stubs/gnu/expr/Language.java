// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.expr;

/** A language the runtime evaluates in; setDefaults makes one the current language. */
public class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
