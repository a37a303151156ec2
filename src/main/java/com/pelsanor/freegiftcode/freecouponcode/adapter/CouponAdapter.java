/*
 * Binds a list of coupons to a RecyclerView, one row per coupon, showing only its value text. The
 * list is held by reference, so getItemCount and binding always read its current contents.
 */
package com.pelsanor.freegiftcode.freecouponcode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsanor.freegiftcode.freecouponcode.R;
import com.pelsanor.freegiftcode.freecouponcode.model.Coupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private List<Coupon> coupons;
    private Context context;

    public CouponAdapter(List<Coupon> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;

        ViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_value);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.valueText.setText(coupons.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
}
