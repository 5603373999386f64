package exposure;

import app.action.ActionListener;

/**
 * One row of a DzRecyclerView: the view class that shows it, the data bound to that view, the
 * listener handed to the view and the number of grid spans it takes.
 */
public class RecyclerCell<T> {

    private Class<?> viewClass;

    private T viewData;

    private ActionListener actionListener;

    // 0 is read as 1 span by DzRecyclerView
    private int spanSize;

    public Class<?> getViewClass() {
        return viewClass;
    }

    /**
     * The class needs a constructor taking a Context, because CellAdapter creates the view from
     * it.
     */
    public void setViewClass(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    public T getViewData() {
        return viewData;
    }

    public void setViewData(T viewData) {
        this.viewData = viewData;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
