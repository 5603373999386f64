package exposure;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Answers, for any view, which DzRecyclerView row it belongs to. CellAdapter records each row
 * view when it binds it; a view inside a row is resolved through the row view above it.
 */
public class RecyclerCellHelper {

    private static final Map<View, CellRecord> records = new WeakHashMap<>();

    /**
     * What CellAdapter knows about one row view. The list is held weakly so that a recorded view
     * does not keep its list alive.
     */
    static class CellRecord {
        WeakReference<DzRecyclerView> recyclerView;
        RecyclerCell cell;
        // held weakly: the holder's itemView is the key of this record
        WeakReference<RecyclerView.ViewHolder> holderRef;
        int position = RecyclerView.NO_POSITION;
        // cleared on every bind and attach, so the next exposure counts as the first one
        boolean exposed;
    }

    private static CellRecord recordOf(View view, boolean create) {
        CellRecord record = records.get(view);
        if (record == null && create) {
            record = new CellRecord();
            records.put(view, record);
        }
        return record;
    }

    /**
     * The record of the row that holds view: the view itself when it is a row, otherwise the
     * nearest recorded ancestor.
     */
    private static CellRecord findRecord(View view) {
        View current = view;
        while (current != null) {
            CellRecord record = records.get(current);
            if (record != null) {
                return record;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    static void bind(View itemView, DzRecyclerView recyclerView, RecyclerCell cell, RecyclerView.ViewHolder holder, int position) {
        CellRecord record = recordOf(itemView, true);
        record.recyclerView = new WeakReference<>(recyclerView);
        record.cell = cell;
        record.holderRef = new WeakReference<>(holder);
        record.position = position;
        record.exposed = false;
    }

    /**
     * Marks the row of view as exposed. Returns true when this is its first exposure since it was
     * bound or attached.
     */
    static boolean markExposed(View view) {
        CellRecord record = findRecord(view);
        if (record == null || record.exposed) {
            return false;
        }
        record.exposed = true;
        return true;
    }

    public static DzRecyclerView findRecyclerView(View view) {
        return findRecyclerView(view, view);
    }

    /**
     * Walks up from currentView to the first DzRecyclerView; null when there is none.
     */
    public static DzRecyclerView findRecyclerView(View view, View currentView) {
        ViewParent parent = currentView == null ? null : currentView.getParent();
        while (parent != null) {
            if (parent instanceof DzRecyclerView) {
                return (DzRecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public static RecyclerCell getRecyclerCell(View view) {
        CellRecord record = findRecord(view);
        return record == null ? null : record.cell;
    }

    public static DzRecyclerView getRecyclerView(View view) {
        CellRecord record = findRecord(view);
        if (record != null && record.recyclerView != null && record.recyclerView.get() != null) {
            return record.recyclerView.get();
        }
        return findRecyclerView(view, view);
    }

    /**
     * The row's current adapter position, or the position it was bound at while the list has not
     * laid it out yet. -1 for a view that is not in a list.
     */
    public static int getRecyclerViewItemPosition(View view) {
        CellRecord record = findRecord(view);
        if (record == null) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.ViewHolder holder = record.holderRef == null ? null : record.holderRef.get();
        if (holder != null) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                return position;
            }
        }
        return record.position;
    }

    public static void onCellAttached(View view) {
        CellRecord record = findRecord(view);
        if (record != null) {
            record.exposed = false;
        }
    }

    public static void setCellVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void attachRecyclerView(View view, DzRecyclerView recyclerView) {
        recordOf(view, true).recyclerView = new WeakReference<>(recyclerView);
    }

    /**
     * Rows of a vertical list fill its width; rows of a horizontal list wrap their content.
     */
    public static RecyclerView.LayoutParams createLayoutParams(View view, DzRecyclerView dzRecyclerView, View cellView) {
        RecyclerView.LayoutManager layoutManager = dzRecyclerView == null ? null : dzRecyclerView.getLayoutManager();
        boolean horizontal = (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL)
                || (layoutManager instanceof StaggeredGridLayoutManager && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL);
        if (horizontal) {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
