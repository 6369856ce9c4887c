/*
 * Lays out a grid of radio-style cells in a scrollable panel. Panel row 0 holds the column titles,
 * panel column 0 holds the row titles, and the top-left cell is a blank header; every other cell
 * shows whether the matching string in contentList equals "true". getItemViewType picks one of
 * four view types from the position, onCreateViewHolder inflates a layout for that type, and
 * onBindViewHolder fills it through the set*View helpers. The three lists come in through setters
 * and must agree in size, since content cell (r, c) reads contentList.get(r - 1).get(c - 1).
 * Clicks on a content cell reach the RadioUpdateListener as zero-based content indexes.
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
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class RadioChartAdapter extends PanelAdapter {

    private static final int ROW_TITLE_TYPE = 0;

    private static final int COLUMN_TITLE_TYPE = 1;

    private static final int CONTENT_TYPE = 2;

    /**
     * Returned only for the top-left cell (row 0, column 0), which onBindViewHolder leaves as
     * inflated.
     */
    private static final int Header_TYPE = 4;

    /**
     * 行标题集合
     */
    private List<String> rowTitleList = new ArrayList<>();

    /**
     * 列标题集合
     */
    private List<String> columnTitleList = new ArrayList<>();

    /**
     * 内容集合
     */
    private List<List<String>> contentList = new ArrayList<>();

    /**
     * Receives content-cell clicks; when it is null, OnClickListenerImpl ignores the click.
     */
    private RadioUpdateListener listener;

    public RadioChartAdapter(RadioUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRowCount() {
        //多出的第0行用于放列标题
        return rowTitleList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        //多出的第0列用于放行标题
        return columnTitleList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int row, int column) {
        // The case follows from the position: for example (0, 3) gives COLUMN_TITLE_TYPE and (2,
        // 3) gives CONTENT_TYPE.
        switch (getItemViewType(row, column)) {
            case ROW_TITLE_TYPE:
                setRowTitleView(row, (RowTitleHolder) holder);
                break;
            case COLUMN_TITLE_TYPE:
                setColumnTitleView(column, (ColumnTitleHolder) holder);
                break;
            case CONTENT_TYPE:
                setContentView(row, column, (ContentHolder) holder);
                break;
            case Header_TYPE:
                break;
            // getItemViewType returns none of the other values, so this branch runs only if
            // getItemViewType is overridden to return another type.
            default:
                setContentView(row, column, (ContentHolder) holder);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ROW_TITLE_TYPE:
                holder = new RowTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart2, parent, false));
                break;
            case COLUMN_TITLE_TYPE:
                holder = new ColumnTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart1, parent, false));
                break;
            case Header_TYPE:
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart0, parent, false));
                break;
            case CONTENT_TYPE:
                holder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_radio_chart3, parent, false));
                break;
            default:
                // Types other than the four above fall back to a ContentHolder over the edit-chart
                // cell layout; with this class's getItemViewType, this branch is not reached.
                holder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_edit_chart3, parent, false));
                break;

        }


        return holder;
    }

    /**
     * 设置列标题内容
     *
     * @param column
     * @param holder
     */
    private void setColumnTitleView(int column, ColumnTitleHolder holder) {
        //由于第一列中的所有单元格，和行标题合并了，所以列的起始位置须从1开始
        if (column > 0) {
            // Column 0 is the title column, so panel column 1 shows columnTitleList.get(0); cell
            // (0, 0) never arrives here because it has the header type.
            holder.columnTextView.setText(columnTitleList.get(column - 1));
        }
    }

    /**
     * 设置行标题内容
     *
     * @param row
     * @param holder
     */
    private void setRowTitleView(int row, RowTitleHolder holder) {

        // Row 0 is the title row, so panel row 3 shows rowTitleList.get(2).
        if (row > 0) {
            holder.rowTextView.setText(rowTitleList.get(row - 1));
            // A new listener is set on every bind, so a recycled holder opens a RemarkDialog with
            // the title of the row it shows now.
            holder.rowTextView.setOnClickListener(v -> {
                RemarkDialog dialog = new RemarkDialog(holder.itemView.getContext(), "内容", rowTitleList.get(row - 1));
                dialog.show();
            });
        }
    }

    /**
     * 设置单元格内容
     *
     * @param row
     * @param column
     * @param holder
     */
    private void setContentView(int row, int column, ContentHolder holder) {
        // Needs contentList to have at least row entries, each with at least column strings;
        // otherwise get throws IndexOutOfBoundsException.
        String contentText = contentList.get(row - 1).get(column - 1);
        // Only the exact string "true" selects the image; null, "false" or any other text leaves
        // it unselected.
        holder.radioImage.setSelected("true".equals(contentText));
        //注意：由于添加了两个标题栏的原因，contentList中的index需要特殊处理一下，取具体内容的时候是每个item的position-1
        holder.contentTextView.setOnClickListener(new OnClickListenerImpl(row - 1, column - 1));
    }

    /**
     * 设置行标题集合
     *
     * @param rowTitleList
     */
    public void setRowTitleList(List<String> rowTitleList) {
        // Keeps the caller's list itself and triggers no refresh; getRowCount reads its size on
        // each call.
        this.rowTitleList = rowTitleList;
    }

    /**
     * 设置列标题集合
     *
     * @param columnTitleList
     */
    public void setColumnTitleList(List<String> columnTitleList) {
        // Same rule as the row titles: the list is stored as given, and getColumnCount reads its
        // size on each call.
        this.columnTitleList = columnTitleList;
    }

    /**
     * 设置内容集合
     *
     * @param contentList
     */
    public void setContentList(List<List<String>> contentList) {
        // getContentList returns this same object, so edits made through either reference show up
        // on the next bind.
        this.contentList = contentList;
    }

    public List<List<String>> getContentList() {
        return contentList;
    }

    /**
     * 单元格点击事件
     */
    class OnClickListenerImpl implements View.OnClickListener {

        /**
         * Zero-based content indexes captured at bind time; panel cell (2, 3) stores row 1 and
         * column 2.
         */
        private int row;
        private int column;

        public OnClickListenerImpl(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View view) {

            // Only forwards the click; the selected image changes only after contentList is
            // changed and the cell is bound again.
            if (listener != null) listener.onChanged(row, column);
        }
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The corner test must come first, because (0, 0) would otherwise match the row-title
        // branch.
        if (column == 0 && row == 0) {
            //最左上角表头
            return Header_TYPE;
        } else if (column == 0) {
            //行标题
            return ROW_TITLE_TYPE;
        } else if (row == 0) {
            //列标题
            return COLUMN_TITLE_TYPE;
        } else {
            //具体内容
            return CONTENT_TYPE;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    private static class RowTitleHolder extends RecyclerView.ViewHolder {

        public TextView rowTextView;

        public RowTitleHolder(@NonNull View itemView) {
            super(itemView);
            // The row-title and column-title layouts both use the id survey_edit_chart_view for
            // their text.
            rowTextView = itemView.findViewById(R.id.survey_edit_chart_view);
        }

    }

    private static class ColumnTitleHolder extends RecyclerView.ViewHolder {

        public TextView columnTextView;

        public ColumnTitleHolder(@NonNull View itemView) {
            super(itemView);
            columnTextView = itemView.findViewById(R.id.survey_edit_chart_view);
        }

    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * Used only as the click target, so it is held as a plain View; radioImage shows the
         * selected state.
         */
        public View contentTextView;
        public ImageView radioImage;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.survey_edit_chart_view);
            radioImage = itemView.findViewById(R.id.survey_radio_item);
        }
    }

    public interface RadioUpdateListener {
        /**
         * row and index are zero-based positions into contentList and into its inner lists.
         */
        void onChanged(int row, int index);
    }
}
