/*
 * Case-insensitive substring filter over CodedEntity codes for FilterableSpinnerAdapter. The
 * source list is copied once here, so every query runs against that snapshot and not against the
 * adapter's filtered list.
 */
package com.sydetec.droid.common.selector.adapter;

import android.widget.Filter;

import com.sydetec.core.ChatBase;
import com.sydetec.core.orm.base.CodedEntity;

import java.util.ArrayList;
import java.util.List;

class TextFilter extends Filter{
    private final List<CodedEntity> sourceItems;
    private final FilterableSpinnerAdapter adapter;
    TextFilter(List<CodedEntity> dataSource, FilterableSpinnerAdapter adapter) {
        this.sourceItems = new ArrayList<CodedEntity>();
        this.sourceItems.addAll(dataSource);
        this.adapter = adapter;
    }
    
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();
        List<CodedEntity> filtered = new ArrayList<CodedEntity>();
        // A null constraint gives an empty result, and null items or null codes never match.
        // Example: the query "ab" keeps the codes "ABC" and "xab".
        if(constraint != null) {
            for(CodedEntity item : this.sourceItems) {
                if(item != null && item.getCode() != null && item.getCode().toLowerCase(ChatBase.LOCALE).contains(constraint.toString().toLowerCase(ChatBase.LOCALE))) {
                    filtered.add(item);
                }
            }
        }
        result.values = filtered;
        return result;
    }

    @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
        // Refills the adapter's own list object in place, then notifies its views.
        this.adapter.items.clear();
        this.adapter.items.addAll((List<CodedEntity>)results.values);
        this.adapter.notifyDataSetChanged();
    }

}
