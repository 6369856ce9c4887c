/*
 * Feeds a scrollable panel grid with editable cells. Row 0 holds column titles, column 0 holds row
 * titles, and cell (0,0) is an empty header. Every other cell shows contentList[row-1][column-1],
 * which is why the counts add one to the title list sizes. Each content cell gets its own watcher
 * that writes edits straight back into contentList, and getContentList returns that list.
 * contentList must have rowTitleList.size() rows of columnTitleList.size() settable entries, or
 * binding and editing throw.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditChartAdapter extends PanelAdapter {
    private static final int ROW_TITLE_TYPE = 0;
    private static final int COLUMN_TITLE_TYPE = 1;
    private static final int CONTENT_TYPE = 2;
    /**
     * The top-left cell's type, kept apart from the title and content types so it binds nothing.
     */
    private static final int Header_TYPE = 4;

    private List<String> rowTitleList = new ArrayList<>();
    private List<String> columnTitleList = new ArrayList<>();
    /**
     * Row-major: the outer index follows rowTitleList, the inner index follows columnTitleList.
     */
    private List<List<String>> contentList = new ArrayList<>();


    @Override
    public int getRowCount() {
        // One extra row for the column-title row, e.g. 3 row titles give 4 panel rows.
        return rowTitleList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        return columnTitleList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int rowPosition, int columnPosition) {
        // The type comes from getItemViewType, so the cell's position alone picks which setter
        // runs; header cells are left as inflated.
        switch (getItemViewType(rowPosition, columnPosition)) {
            case ROW_TITLE_TYPE:
                setRowTitleView(rowPosition, (RowTitleHolder) holder);
                break;
            case COLUMN_TITLE_TYPE:
                setColumnTitleView(columnPosition, (ColumnTitleHolder) holder);
                break;
            case CONTENT_TYPE:
                setContentView(rowPosition, columnPosition, (ContentHolder) holder);
                break;
            case Header_TYPE:
                break;
            default:
                setContentView(rowPosition, columnPosition, (ContentHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ROW_TITLE_TYPE:
                // The row-title, column-title and content layouts must all contain
                // survey_edit_chart_view, since each holder looks up that id.
                holder = new RowTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart2, parent, false));
                break;
            case COLUMN_TITLE_TYPE:
                holder = new ColumnTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart1, parent, false));
                break;
            case CONTENT_TYPE:
                holder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart3, parent, false));
                break;
            case Header_TYPE:
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart0, parent, false));
                break;
            default:
                holder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart3, parent, false));
                break;

        }

        return holder;
    }

    private void setColumnTitleView(int columnPosition, ColumnTitleHolder columnHolder) {
        // Column 0 is the header column, so panel column 1 shows columnTitleList[0].
        if (columnPosition > 0) {
            columnHolder.columnTextView.setText(columnTitleList.get(columnPosition - 1));
        }
    }

    private void setRowTitleView(int rowPosition, RowTitleHolder rowHolder) {
        if (rowPosition > 0) {
            rowHolder.rowTextView.setText(rowTitleList.get(rowPosition - 1));
        }
    }

    private void setContentView(final int rowPosition, final int columnPosition,final ContentHolder contentHolder) {
        // a recycled holder still carries the watcher of its previous cell
        if (contentHolder.textWatcher != null) {
            contentHolder.contentTextView.removeTextChangedListener(contentHolder.textWatcher);
        }
        // The panel position is shifted to zero-based data: panel (2,3) shows contentList[1][2].
        // The text is set before the new watcher is added, so showing the value does not write it
        // back.
        String value = contentList.get(rowPosition - 1).get(columnPosition - 1);
        contentHolder.contentTextView.setText(value);

        // The watcher captures the zero-based cell, so edits land in the cell this holder was
        // bound for.
        contentHolder.textWatcher = new TextSwitcher(rowPosition - 1, columnPosition - 1);
        contentHolder.contentTextView.addTextChangedListener(contentHolder.textWatcher);
    }
    /**
     * The setters keep the given list by reference and redraw nothing; the panel shows the new
     * data only when it rebinds.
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
     * Returns the same list the cell watchers write into, so it holds all edits made so far.
     */
    public List<List<String>> getContentList() {
        return contentList;
    }

    @Override
    public int getItemViewType(int rowPosition, int columnPosition) {
        // (0,0) is tested first, otherwise it would be taken as a row title.
        if (columnPosition == 0 &&rowPosition == 0){
            return Header_TYPE;
        }
        else if (columnPosition == 0) {
            return ROW_TITLE_TYPE;
        } else if (rowPosition == 0) {
            return COLUMN_TITLE_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    /**
     * Stores each edit of one cell into contentList at the row and column fixed when the cell was
     * bound.
     */
    class TextSwitcher implements TextWatcher {
        private int row,column;  // 动态改变位置
        public TextSwitcher(int row,int column) {
            this.row=row;
            this.column=column;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s!=null){
                // Empty text is stored too, so clearing a cell clears its value; the inner list
                // must allow set().
                contentList.get(row).set(column, s.toString());
            }
        }
    }

    private static class RowTitleHolder extends RecyclerView.ViewHolder {

        public TextView rowTextView;

        public RowTitleHolder(View itemView) {
            super(itemView);
            rowTextView = itemView.findViewById(R.id.survey_edit_chart_view);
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

        public EditText contentTextView;
        /**
         * The watcher currently attached, kept so setContentView can remove it when the holder is
         * rebound.
         */
        public TextWatcher textWatcher;

        public ContentHolder(View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.survey_edit_chart_view);
        }
    }
    /**
     * Holds no views; onBindViewHolder leaves header cells untouched.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder{
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
