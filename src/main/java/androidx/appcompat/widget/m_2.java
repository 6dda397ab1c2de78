package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The menu presenter state that DelegateHolder's popup-callback role reads and writes (carried
 * appcompat internals under a shrunk name): c is the root menu, e the presenter's callback, i0
 * the item id of the sub-menu that was opened last.
 */
public class m_2 {
    public MenuBuilder c;
    public MenuPresenter.Callback e;
    public int i0;
}
