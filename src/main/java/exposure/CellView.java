package exposure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/**
 * A plain view shown as a row of a DzRecyclerView. CellAdapter binds the row's data through
 * bindCell and asks it for its layout params.
 */
public interface CellView {

    DzRecyclerView findRecyclerView(View currentView);

    RecyclerCell getRecyclerCell();

    DzRecyclerView getRecyclerView();

    int getRecyclerViewItemPosition();

    void bindCell(Object viewData, int position);

    void onCellAttached();

    void setCellVisible(boolean isVisible);

    void attachRecyclerView(DzRecyclerView recyclerView);

    RecyclerView.LayoutParams createLayoutParams(DzRecyclerView dzRecyclerView, View cellView);
}
