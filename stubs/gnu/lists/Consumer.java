// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.lists;

/** Where a computation writes its results. */
public interface Consumer {
    void writeObject(Object value);
}
