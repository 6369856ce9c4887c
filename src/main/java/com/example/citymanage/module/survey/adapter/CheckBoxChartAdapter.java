/*
 * Feeds a scrollable grid of true/false cells whose first row and first column hold titles. The
 * row and column counts each add one to their title list for the header row and column.
 * getItemViewType sorts each cell into header, title or content, and the create and bind methods
 * build and fill the matching holder. A content cell at grid position (r, c) reads contentList at
 * (r - 1, c - 1) and shows its radio image selected when the value is "true". Taps only pass those
 * zero-based indexes to the listener; the adapter never changes contentList itself, so any change
 * to a cell is up to the listener.
 */
package com.example.citymanage.module.survey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxChartAdapter extends PanelAdapter {

    /**
     * View type ids for the kinds of cell; getItemViewType returns only these four.
     */
    private static final int ROW_TITLE_TYPE = 0;
    private static final int COLUMN_TITLE_TYPE = 1;
    private static final int CONTENT_TYPE = 2;
    private static final int Header_TYPE = 4;

    /**
     * The lists start empty, which gives a 1 by 1 grid holding only the header cell until the
     * setters supply data.
     */
    private List<String> rowTitleList = new ArrayList<>();
    private List<String> columnTitleList = new ArrayList<>();
    private List<List<String>> contentList = new ArrayList<>();
    /**
     * May be null, in which case taps are ignored.
     */
    private checkBoxUpdateListener listener;

    /**
     * Receives the zero-based content row and column of the tapped cell.
     */
    public interface checkBoxUpdateListener {
        void onChanged(int row, int column);
    }

    public CheckBoxChartAdapter(checkBoxUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRowCount() {
        // Adds one row for the column titles; for example, 3 row titles give 4 grid rows.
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
            // The header cell has nothing to fill.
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
                return new RowTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart2, parent, false));
            case COLUMN_TITLE_TYPE:
                return new ColumnTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart1, parent, false));
            case Header_TYPE:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart0, parent, false));
            case CONTENT_TYPE:
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_checkbox_chart3, parent, false));
            default:
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart3, parent, false));
        }
    }

    private void setColumnTitleView(int column, ColumnTitleHolder columnTitleHolder) {
        // Grid column c shows columnTitleList[c - 1]; for example, column 2 shows the second
        // title.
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
        // contentList must have at least as many rows as rowTitleList, and each row at least as
        // many entries as columnTitleList, or this get throws. For example, grid cell (2, 3) reads
        // contentList[1][2].
        String cellItem = contentList.get(row - 1).get(column - 1);
        // Any value other than exactly "true", including null, shows as unselected.
        contentHolder.radioImage.setSelected("true".equals(cellItem));
        // Each bind makes a new listener that carries this cell's indexes and replaces the one
        // left on a recycled holder.
        contentHolder.contentTextView.setOnClickListener(new OnClickListenerImpl(row - 1, column - 1));
    }

    class OnClickListenerImpl implements View.OnClickListener {

        private int row, column;

        public OnClickListenerImpl(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onChanged(row, column);
            }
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

    public void setContentList(List<List<String>> contentList) {
        this.contentList = contentList;
    }

    /**
     * Returns the live list, so any edit made through it shows on the next bind.
     */
    public List<List<String>> getContentList() {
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

    /**
     * The row and column title holders read the same view id from different layouts.
     */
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

        /**
         * contentTextView is the tappable area and radioImage shows the cell's state.
         */
        public View contentTextView;
        public ImageView radioImage;

        public ContentHolder(View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.survey_edit_chart_view);
            radioImage = itemView.findViewById(R.id.survey_radio_item);
        }
    }
}
