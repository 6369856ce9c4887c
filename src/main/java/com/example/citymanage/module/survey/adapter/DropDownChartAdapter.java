/*
 * Feeds a scrollable grid whose content cells are spinners. Each spinner is backed by a DropDown
 * that holds its option list and the index of the chosen option. The first row and first column
 * hold titles, and grid cell (r, c) maps to contentList at (r - 1, c - 1). Each bind gives the
 * cell's spinner a new MySpinnerAdapter over the DropDown's options, plus a listener that writes
 * the picked position back into that DropDown and then calls DropDownUpdateListener.onChanged.
 * This adapter updates the data itself, and the listener is only told that something changed.
 */
package com.example.citymanage.module.survey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportAdapter;
import com.example.citymanage.module.survey.DropDown;
import com.jess.arms.utils.ArmsUtils;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropDownChartAdapter extends PanelAdapter {

    private static final int ROW_TITLE_TYPE = 0;
    private static final int COLUMN_TITLE_TYPE = 1;
    private static final int CONTENT_TYPE = 2;
    private static final int Header_TYPE = 4;

    private List<String> rowTitleList = new ArrayList<>();
    private List<String> columnTitleList = new ArrayList<>();
    /**
     * Each content cell is a DropDown whose answer is an index into its option list.
     */
    private List<List<DropDown>> contentList = new ArrayList<>();
    private DropDownUpdateListener listener;

    /**
     * Called with no arguments after a cell's new answer has been stored.
     */
    public interface DropDownUpdateListener {
        void onChanged();
    }

    public DropDownChartAdapter(DropDownUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRowCount() {
        // Adds one row for the column titles; for example, 2 row titles give 3 grid rows.
        return rowTitleList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        return columnTitleList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // Each cast matches because onCreateViewHolder builds the holder class for the same view
        // type.
        switch (getItemViewType(row, column)) {
            case ROW_TITLE_TYPE:
                RowTitleHolder rowTitleHolder = (RowTitleHolder) holder;
                setRowTitleView(row, rowTitleHolder);
                break;
            case COLUMN_TITLE_TYPE:
                ColumnTitleHolder columnTitleHolder = (ColumnTitleHolder) holder;
                setColumnTitleView(column, columnTitleHolder);
                break;
            case Header_TYPE:
                break;
            case CONTENT_TYPE:
            default:
                ContentHolder contentHolder = (ContentHolder) holder;
                setContentView(row, column, contentHolder);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ROW_TITLE_TYPE:
                return new RowTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_dropdown_chart2, parent, false));
            case COLUMN_TITLE_TYPE:
                return new ColumnTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_dropdown_chart1, parent, false));
            case Header_TYPE:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_dropdown_chart0, parent, false));
            case CONTENT_TYPE:
            default:
                // Content cells and any other type both use the spinner layout.
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_dropdown_chart3, parent, false));
        }
    }

    private void setColumnTitleView(int column, ColumnTitleHolder columnTitleHolder) {
        // Grid column c shows columnTitleList[c - 1]; row titles follow the same minus-one rule.
        if (column > 0) {
            columnTitleHolder.columnTextView.setText(columnTitleList.get(column - 1));
        }
    }

    private void setRowTitleView(int row, RowTitleHolder rowTitleHolder) {
        if (row > 0) {
            rowTitleHolder.rowTextView.setText(rowTitleList.get(row - 1));
        }
    }

    private void setContentView(int row, int column, ContentHolder contentHolder) {
        // contentList must cover every content cell, so it needs at least as many rows as
        // rowTitleList and as many entries per row as columnTitleList. For example, grid cell (1,
        // 1) reads contentList[0][0].
        DropDown dropDown = contentList.get(row - 1).get(column - 1);
        // A new spinner adapter is built on every bind, so the options shown match this cell's
        // DropDown even on a recycled holder.
        MySpinnerAdapter adapter = new MySpinnerAdapter(contentHolder.itemView.getContext());
        adapter.addList(dropDown.getOptionList());
        contentHolder.contentTextView.setAdapter(adapter);
        // The listener is attached before the stored answer is selected, and it carries this
        // cell's zero-based indexes.
        contentHolder.contentTextView.setOnItemSelectedListener(new OnItemSelectedListenerImpl(row - 1, column - 1));
        // getAnswer must be a valid index into the DropDown's option list.
        contentHolder.contentTextView.setSelection(dropDown.getAnswer(), true);
    }

    private class OnItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {
        private int row, column;

        public OnItemSelectedListenerImpl(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The picked position is stored directly in contentList, the same list that
            // getContentList returns to callers.
            contentList.get(row).get(column).setAnswer(position);
            // May be null, in which case the answer is still stored but nobody is told.
            if (listener != null) {
                listener.onChanged();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

    /**
     * The setters keep the given lists rather than copies and do not notify, so callers must
     * refresh the panel after changing them.
     */
    public void setRowTitleList(List<String> rowTitleList) {
        this.rowTitleList = rowTitleList;
    }

    public void setColumnTitleList(List<String> columnTitleList) {
        this.columnTitleList = columnTitleList;
    }

    public void setContentList(List<List<DropDown>> contentList) {
        this.contentList = contentList;
    }

    public List<List<DropDown>> getContentList() {
        return contentList;
    }

    /**
     * 控制单元格的类型
     *
     * @param row    行
     * @param column 列
     * @return 单元格类型
     */
    @Override
    public int getItemViewType(int row, int column) {
        // Checked first because cell (0, 0) would otherwise match the row-title case.
        if (column == 0 && row == 0) {
            //左上角单元格作为表头
            return Header_TYPE;
        }
        if (column == 0) {
            //as the title of a row
            return ROW_TITLE_TYPE;
        } else if (row == 0) {
            //as the title of a column
            return COLUMN_TITLE_TYPE;
        } else {
            //as a content
            return CONTENT_TYPE;
        }
    }

    private static class RowTitleHolder extends RecyclerView.ViewHolder {

        public TextView rowTextView;

        public RowTitleHolder(View itemView) {
            super(itemView);
            rowTextView = itemView.findViewById(R.id.survey_edit_chart_view);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ColumnTitleHolder extends RecyclerView.ViewHolder {

        public TextView columnTextView;

        public ColumnTitleHolder(View itemView) {
            super(itemView);
            columnTextView = itemView.findViewById(R.id.survey_edit_chart_view);
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {

        public AppCompatSpinner contentTextView;

        public ContentHolder(View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.survey_drop_down_chart_view);
        }
    }

    /**
     * Caches a spinner row's text view so getView can reach it through the row's tag without
     * searching again.
     */
    private static final class ViewHolder {

        public TextView text;
    }

    /**
     * Spinner adapter over option strings. Only getView is overridden here; list storage, mContext
     * and getItem come from MySupportAdapter.
     */
    private static class MySpinnerAdapter extends MySupportAdapter<String> {

        public MySpinnerAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is none to reuse, and its holder is stored as
            // the tag for later reuse.
            if (convertView == null) {
                convertView = ArmsUtils.inflate(mContext, R.layout.item_survey_spinner);
                holder = new ViewHolder();
                holder.text = convertView.findViewById(R.id.survey_spinner_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            // Each row shows the option string at its position.
            holder.text.setText(getItem(position));
            return convertView;
        }
    }
}
