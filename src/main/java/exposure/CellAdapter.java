/*
 * Keeps the row list and gives each distinct view class a view type number in the order it first
 * appears. getItemViewType must therefore run for a position before onCreateViewHolder handles
 * that type, which is the order RecyclerView uses. Views are built by reflection and take layout
 * params from the view itself or from RecyclerCellHelper. Each bind records the row in
 * RecyclerCellHelper, so nested views can find their cell, list and position. The mutators change
 * the list and send the matching notification; getAllCells returns the live list, so changes made
 * through it need their own notify call.
 */
package exposure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.action.ActionListenerOwner;

/**
 * The adapter of DzRecyclerView. Each RecyclerCell names the view class of its row; the view is
 * created from that class's (Context) constructor and bound with the cell's data, position and
 * listener.
 */
public class CellAdapter extends RecyclerView.Adapter<CellAdapter.CellHolder> {

    public final Context context;

    private final ArrayList<RecyclerCell> cells = new ArrayList<>();

    // view type n is the view class at index n
    private final ArrayList<Class<?>> viewClasses = new ArrayList<>();

    /**
     * Set only when attached to a DzRecyclerView; with a plain RecyclerView it stays null, and
     * null is what the layout-param and bind calls then receive.
     */
    private DzRecyclerView recyclerView;

    public CellAdapter(Context context) {
        this.context = context;
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        public CellHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof DzRecyclerView) {
            this.recyclerView = (DzRecyclerView) recyclerView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> viewClass = cells.get(position).getViewClass();
        // Linear search, and types are never removed, so a class keeps its number for the
        // adapter's lifetime; for example, cells of classes A, B, A give types 0, 1, 0.
        int type = viewClasses.indexOf(viewClass);
        if (type < 0) {
            viewClasses.add(viewClass);
            type = viewClasses.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<?> viewClass = viewClasses.get(viewType);
        View view;
        try {
            // Needs a public constructor taking exactly a Context; a missing constructor, a
            // throwing one or a non-View class all end in IllegalStateException.
            view = (View) viewClass.getConstructor(Context.class).newInstance(parent.getContext());
        } catch (Exception e) {
            throw new IllegalStateException("cannot create cell view " + viewClass, e);
        }
        RecyclerView.LayoutParams params = null;
        // CellView is checked first, so a view implementing both interfaces gets its params from
        // createLayoutParams.
        if (view instanceof CellView) {
            params = ((CellView) view).createLayoutParams(recyclerView, view);
        } else if (view instanceof DataCell) {
            params = ((DataCell<?>) view).getRecyclerItemLayoutParams(recyclerView, view);
        }
        // Used when the view returns null: full width for vertical lists, wrap content for
        // horizontal ones.
        if (params == null) {
            params = RecyclerCellHelper.createLayoutParams(view, recyclerView, view);
        }
        view.setLayoutParams(params);
        return new CellHolder(view);
    }

    /**
     * The listener is handed over before the data, so a view may call it while binding.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        RecyclerCell cell = cells.get(position);
        View view = holder.itemView;
        // Recorded before the listener and data arrive, so the view can already look up its cell
        // and position while binding; recording also resets the row's exposed flag.
        RecyclerCellHelper.bind(view, recyclerView, cell, holder, position);
        if (view instanceof ActionListenerOwner) {
            ((ActionListenerOwner) view).setActionListener(cell.getActionListener());
        }
        if (view instanceof CellView) {
            ((CellView) view).bindCell(cell.getViewData(), position);
        } else if (view instanceof DataCell) {
            ((DataCell<Object>) view).bindData(cell.getViewData(), position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CellHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A CellView gets the call itself; any other view has its exposed flag reset by the
        // helper, so its next exposure counts as a first one.
        if (holder.itemView instanceof CellView) {
            ((CellView) holder.itemView).onCellAttached();
        } else {
            RecyclerCellHelper.onCellAttached(holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    public RecyclerCell getCell(int position) {
        return cells.get(position);
    }

    public RecyclerCell getItem(int position) {
        return getCell(position);
    }

    public ArrayList<RecyclerCell> getAllCells() {
        return cells;
    }

    public void addCell(RecyclerCell cell) {
        cells.add(cell);
        notifyItemInserted(cells.size() - 1);
    }

    public void addCells(List<? extends RecyclerCell> items) {
        int start = cells.size();
        cells.addAll(items);
        // For example, with 3 cells, adding 2 notifies an insert at 3 with count 2.
        notifyItemRangeInserted(start, items.size());
    }

    public void insertCell(int position, RecyclerCell cell) {
        cells.add(position, cell);
        notifyItemInserted(position);
    }

    public void removeCell(RecyclerCell cell) {
        // Only the first equal cell is removed; a cell that is not present changes nothing.
        int position = cells.indexOf(cell);
        if (position >= 0) {
            cells.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the cells from fromIndex to toIndex, both included.
     */
    public void removeCells(int fromIndex, int toIndex) {
        // subList needs toIndex + 1 because toIndex is inclusive; removeCells(2, 4) clears three
        // rows and notifies count 3, and an index out of range throws.
        cells.subList(fromIndex, toIndex + 1).clear();
        notifyItemRangeRemoved(fromIndex, toIndex - fromIndex + 1);
    }

    public void clearCells() {
        cells.clear();
        // A full refresh, but the view type numbers already assigned stay as they are.
        notifyDataSetChanged();
    }

    /**
     * Gives the cell new data and rebinds its row; a cell not in the list only gets the data.
     */
    @SuppressWarnings("unchecked")
    public void updateCell(RecyclerCell cell, Object viewData) {
        cell.setViewData(viewData);
        int position = cells.indexOf(cell);
        if (position >= 0) {
            // The rebind goes through onBindViewHolder, which reads the cell's new data at this
            // position.
            notifyItemChanged(position);
        }
    }
}
