/*
 * Date field that inflates view_picker into itself and shows the stored Date in its pickerTitle
 * TextView, formatted with the pattern given to setDateFormat. The Date is kept separately from
 * the displayed text, and the colour and enabled setters act on the inner TextView.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Picker extends RelativeLayout {

    private TextView titleView;
    private Date date;
    private String dateFormat;

    private SimpleDateFormat formatter;

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_picker, this);
        titleView = findViewById(R.id.pickerTitle);
    }

    public Date getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    //region Title setters/getters
    public String getText() {
        return (String) titleView.getText();
    }

    public TextView getTitle() {
        return titleView;
    }

    /**
     * The text updates only once setDateFormat has created a formatter. A date set earlier is
     * stored but not shown until setDate is called again.
     */
    public void setDate(Date date) {
        this.date = date;
        if (formatter != null && date != null)
            titleView.setText(formatter.format(date));
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        // SimpleDateFormat uses the default locale here and throws on a null or malformed pattern.
        // Changing the pattern does not redraw the current date.
        this.formatter = new SimpleDateFormat(this.dateFormat);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The title is switched as well, so its enabled-dependent text colours follow the
        // container.
        titleView.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setTextColor(int color) {
        if (titleView != null)
            titleView.setTextColor(color);
    }

    public void setTextColor(ColorStateList color) {
        if (titleView == null) {
            return;
        }

        titleView.setTextColor(color);
    }
    //endregion

}
