/*
 * Callbacks a menu fires: a button click carrying its id, plus expand and collapse.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu;

public interface ButtonEventListener {
    void onButtonClicked(int id);
    void onExpand();
    void onCollapse();
}
