/*
 * Draws one day as a vertical timeline on its own canvas: hour rows with labels, a box for each
 * reservation and, when the shown day is today, a line at the current time. Every vertical
 * position is topOffset plus hours times hourHeight plus minutes times hourHeight/60. With
 * hourHeight 200 (topOffset 100), 9:30 lands at y 2000. Reservations are not child views: each
 * draw inflates a layout per reservation, lays it out at its rect and paints it. Touches go to a
 * GestureDetector, which forwards taps to gestureListener and turns long presses into a time for
 * longPressListener.
 */
package com.belretec.floor.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.branding.ViewBranding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.FontUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CalendarView extends View {
	/**
	 * Filled by updateLabelWidth with the size of a time label. It is also read to centre hour
	 * labels and to place the current-time marker.
	 */
	private final Rect textBounds = new Rect();
	private final GestureDetector gestureDetector;
	private final Calendar currentDate;
	private ArrayList<RoomReservation> reservations;
	private Paint gridPaint;
	private Paint labelPaint;
	private Paint nowPaint;
	/**
	 * Default geometry that setHourHeight replaces, deriving topOffset and lineWidth from the hour
	 * height.
	 */
	private int hourHeight = 200;
	private int topOffset = 100;
	private int lineWidth = 20;
	/**
	 * Left edge of the grid lines and reservation boxes, set to twice the label text width.
	 */
	private int timeLabelWidth;
	private boolean showNames = true;
	private int primaryColor;
	private int darkColor;
	private int lightColor;
	private int pastTextColor;
	private Branding branding;
	private OnLongPressedListener longPressListener;
	/**
	 * Outside listener that receives onDown and tap-ups, including cancelled gestures passed on as
	 * tap-ups.
	 */
	public GestureDetector.SimpleOnGestureListener gestureListener;

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.currentDate = Calendar.getInstance();
		this.gestureDetector = new GestureDetector(this.getContext(), new ViewGestureListener());
		this.reservations = new ArrayList<>();
	}

	private void drawCurrentTimeLine(Canvas canvas) {
		Calendar now = Calendar.getInstance();
		// Compares the day, month and year of currentDate with now; on any other day nothing is
		// drawn.
		if (currentDate.get(Calendar.DATE) != now.get(Calendar.DATE) ||
				currentDate.get(Calendar.MONTH) != now.get(Calendar.MONTH) ||
				currentDate.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
			return;
		}

		float hourRatio = hourHeight / 60f;
		int hours = now.get(Calendar.HOUR_OF_DAY);
		int minutes = now.get(Calendar.MINUTE);

		int y = (int) (topOffset + hours * hourHeight + hourRatio * minutes);
		// The marker sits 1.75 label widths from the left edge, inside the label column.
		int x = (int) (textBounds.width() * 1.75f);
		canvas.drawCircle(x, y, lineWidth, nowPaint);
		canvas.drawLine(x, y, getWidth(), y, nowPaint);
	}

	private void drawHours(Canvas canvas) {
		// Draws 25 lines, labelled 0:00 through 24:00, so the last line closes the day.
		for (int i = 0; i < 25; i++) {
			String label = i + ":00";
			int y = topOffset + hourHeight * i;
			canvas.drawText(label, timeLabelWidth * 0.25f, y + (textBounds.height() / 2), labelPaint);
			canvas.drawLine(timeLabelWidth, y, getWidth(), y, gridPaint);
		}
	}

	private void drawReservations(Canvas canvas) {
		for (RoomReservation reservation : reservations) {
			Rect elementRect = calculateReservationRect(reservation);
			// A new view is inflated for every reservation on every draw; only its drawing is
			// kept.
			View view = createReservationView(reservation);

			// Measure and layout the view
			view.measure(MeasureSpec.makeMeasureSpec(elementRect.width(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(elementRect.height(), MeasureSpec.EXACTLY));
			view.layout(0, 0, elementRect.width(), elementRect.height());

			// Draw the view onto the canvas
			canvas.save();
			canvas.translate(elementRect.left, elementRect.top);
			view.draw(canvas);
			canvas.restore();
		}
	}

	private Rect calculateReservationRect(RoomReservation reservation) {
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(reservation.getStartReservation());
		float hourRatio = hourHeight / 60f;
		// Only the start's hour and minute are read, so the day itself is ignored. The container's
		// clipping to one day keeps the boxes on the grid.
		int startTop = (int) (topOffset + startCalendar.get(Calendar.HOUR_OF_DAY) * hourHeight + startCalendar.get(Calendar.MINUTE) * hourRatio);
		long duration = reservation.getEndReservation().getTime() - reservation.getStartReservation().getTime();
		// This value is the bottom edge: startTop plus the duration scaled by hourHeight/60. A
		// 90-minute booking at 9:30 with hourHeight 200 spans 2000 to 2300.
		int elementHeight = (int) (startTop + hourRatio * TimeUnit.MILLISECONDS.toMinutes(duration));
		Rect elementRect = new Rect();
		elementRect.set(timeLabelWidth, startTop, getWidth(), elementHeight);
		return elementRect;
	}

	private View createReservationView(RoomReservation reservation) {
		View calendarReservationView = LayoutInflater.from(getContext()).inflate(R.layout.view_event, null);
		LinearLayout rootView = calendarReservationView.findViewById(R.id.root);
		LinearLayout innerView = calendarReservationView.findViewById(R.id.inner_layout);
		TextView timeView = calendarReservationView.findViewById(R.id.tv_time);
		TextView nameView = calendarReservationView.findViewById(R.id.tv_name);

		timeView.setText(reservation.getDateRange());
		// The name stays empty when names are turned off or the reservation belongs to an external
		// company.
		if (showNames && !reservation.isExternalCompany()) {
			nameView.setText(AppUtils.unescapeJava(reservation.getReservationName()));
		}

		// Update the colors
		Date now = Calendar.getInstance().getTime();

		// Chooses the past, future or current style. When now equals the start or end to the
		// millisecond, no branch runs and the layout's own colours remain.
		if (now.after(reservation.getEndReservation())) {
			rootView.setBackgroundColor(primaryColor);
			innerView.setBackgroundColor(darkColor);
			timeView.setTextColor(pastTextColor);
			nameView.setTextColor(pastTextColor);
		} else if (now.before(reservation.getStartReservation())) {
			rootView.setBackgroundColor(primaryColor);
			innerView.setBackgroundColor(lightColor);
			timeView.setTextColor(primaryColor);
			nameView.setTextColor(primaryColor);
		} else if (now.after(reservation.getStartReservation()) && now.before(reservation.getEndReservation())) {
			rootView.setBackgroundColor(darkColor);
			innerView.setBackgroundColor(primaryColor);
			timeView.setTextColor(Color.WHITE);
			nameView.setTextColor(Color.WHITE);
		}

		return calendarReservationView;
	}

	private void initPaints() {
		// Grey is the fallback for lines and the current-time marker, and it is the text colour
		// for past reservations.
		pastTextColor = getContext().getResources().getColor(R.color.grey_600);

		int lineColor = pastTextColor;
		int nowColor = pastTextColor;
		if (branding != null) {
			lineColor = branding.getColorPrimaryForeground();
		}

		if (branding != null) {
			nowColor = branding.getColorPrimaryBackground();
		}

		gridPaint = new Paint();
		gridPaint.setColor(lineColor);
		gridPaint.setStrokeWidth(lineWidth / 4);
		gridPaint.setTypeface(FontUtils.getDefaultTypeface(getContext()));

		labelPaint = new Paint();
		labelPaint.setColor(lineColor);
		labelPaint.setTextSize(60);
		labelPaint.setTypeface(FontUtils.getDefaultTypeface(getContext()));

		nowPaint = new Paint();
		// Alpha 95 out of 255 makes the current-time line partly see-through.
		nowPaint.setColor(ColorUtils.setAlphaComponent(nowColor, 95));
		nowPaint.setStrokeWidth(lineWidth / 2);
		nowPaint.setTypeface(FontUtils.getDefaultTypeface(getContext()));

		updateLabelWidth();

		// Clears the flag that would let the framework skip drawing this view.
		setWillNotDraw(false);
		invalidate();
	}

	private void updateLabelWidth() {
		// Calculate time label text width to position the lines
		labelPaint.getTextBounds("00:00", 0, 5, textBounds);
		timeLabelWidth = textBounds.width() * 2;
	}

	@Override
	public void draw(Canvas canvas) {
		// The grid is drawn first, then the reservations over it, then the current-time line on
		// top.
		super.draw(canvas);
		drawHours(canvas);
		drawReservations(canvas);
		drawCurrentTimeLine(canvas);
	}

	public void addReservation(RoomReservation event) {
		if (!event.isDeleted()) {
			this.reservations.add(event);
		}
	}

	public void clearReservations() {
		this.reservations.clear();
	}

	public ArrayList<RoomReservation> getAllEvents() {
		return reservations;
	}

	/**
	 * A reservation counts only when now is strictly between its start and end. The first match in
	 * insertion order wins.
	 */
	public RoomReservation getCurrentEvent() {
		return findReservationAt(new Date());
	}

	public RoomReservation findReservationAt(Date date) {
		for (RoomReservation reservation : reservations) {
			if (date.after(reservation.getStartReservation()) && date.before(reservation.getEndReservation())) {
				return reservation;
			}
		}

		return null;
	}

	public int getTimeOffset(Calendar time) {
		int hours = time.get(Calendar.HOUR_OF_DAY);
		return topOffset + hours * hourHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view is 25 hours tall plus topOffset; with hourHeight 200 that is 5100 px.
		int desiredHeight = hourHeight * 25 + topOffset;

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);


		int width;
		int height;

		//Measure Width
		if (widthMode == MeasureSpec.EXACTLY) {
			//Must be this size
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			width = Math.min(100, widthSize);
		} else {
			//Be whatever you want
			width = 100;
		}

		//Measure Height
		if (heightMode == MeasureSpec.EXACTLY) {
			//Must be this size
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			height = Math.min(desiredHeight, heightSize);
		} else {
			//Be whatever you want
			height = desiredHeight;
		}

		//MUST CALL THIS
		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A cancelled gesture reaches gestureListener as a tap-up; real taps are forwarded
		// by the detector's own onSingleTapUp.
		if (event.getAction() == MotionEvent.ACTION_CANCEL && this.gestureListener != null) {
			this.gestureListener.onSingleTapUp(event);
		}
		return gestureDetector.onTouchEvent(event);
	}

	public void setShowNames(boolean showNames) {
		this.showNames = showNames;
	}

	public void setBranding(Branding branding) {
		this.branding = branding;

		primaryColor = branding.getColorPrimaryBackground();
		darkColor = ViewBranding.darkenColor(primaryColor);
		lightColor = ViewBranding.blendWithWhite(primaryColor);
		initPaints();
	}

	public void setDate(Date date) {
		this.currentDate.setTime(date);
	}

	/**
	 * Everything else scales from height. For 200 this gives topOffset 100, lineWidth 20, label
	 * text 50, a current-time stroke of 10 and a grid stroke of 5. The paints must already exist,
	 * so setBranding has to run first.
	 */
	public void setHourHeight(int height) {
		this.hourHeight = height;
		this.topOffset = height / 2;
		this.lineWidth = topOffset / 5;
		labelPaint.setTextSize(topOffset / 2);
		nowPaint.setStrokeWidth(lineWidth / 2);
		gridPaint.setStrokeWidth(lineWidth / 4);
		updateLabelWidth();
		invalidate();
	}

	public void setOnLongPressedListener(OnLongPressedListener listener) {
		longPressListener = listener;
	}

	/**
	 * Changes only the reservation box colours; the grid and current-time paints stay as they are.
	 */
	public void setPrimaryColor(int primaryColor) {
		this.primaryColor = primaryColor;
		this.darkColor = ViewBranding.darkenColor(primaryColor);
		this.lightColor = ViewBranding.blendWithWhite(primaryColor);
	}

	private class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			if (gestureListener != null) {
				gestureListener.onDown(e);
			}
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (gestureListener != null) {
				gestureListener.onSingleTapUp(e);
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			// Presses above the first hour line are ignored. With hourHeight 200 and topOffset
			// 100, y 2000 gives 9.5, which becomes 9:30 on currentDate. Seconds and milliseconds
			// are kept from currentDate.
			if (e.getY() > topOffset) {
				float floorTime = (e.getY() - topOffset) / hourHeight;
				if (longPressListener != null) {
					int hours = (int) Math.floor(floorTime);
					Calendar time = Calendar.getInstance();
					time.setTime(currentDate.getTime());
					time.set(Calendar.HOUR_OF_DAY, hours);
					time.set(Calendar.MINUTE, (int) ((floorTime - hours) * 60)); // 60 minutes in an hour
					longPressListener.onLongPressed(time);
				}
			}
			super.onLongPress(e);
		}
	}

	public interface OnLongPressedListener {
		void onLongPressed(Calendar time);
	}
}
