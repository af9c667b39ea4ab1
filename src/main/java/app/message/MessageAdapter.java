package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.core.PersianCalendar;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.message.MessageActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.MessageData;

/**
 * Shows a list of MessageData in a RecyclerView. Each row's header joins a Persian-calendar date
 * and an hour:minute clock, both taken from the message timestamp, with the title; the description
 * goes below. The list is the public messages field: MessagesCallback appends to it or clears it,
 * and it stays null until then, which itemCount treats as empty. notifyMessagesChanged refreshes
 * the rows and updates the activity view model's failed flag, so the listener passed in must be an
 * AdapterListener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public ItemListener listener;

    public MessageAdapter(ItemListener listener) {
        this.listener = listener;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public View statusView;
        public ConstraintLayout itemLayout;
        public TextView headerView, descriptionView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.clItem);
            headerView = itemView.findViewById(R.id.tvHeader);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            descriptionView.setLinksClickable(true);
            statusView = itemView.findViewById(R.id.viewStatus);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the position that onBindViewHolder stored as this layout's tag.
                    MessageData data = messages.get((Integer) v.getTag());

                }
            });

        }

    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageData message = messages.get(position);
        // The position is stored as the tag so the row's click handler can find its message.
        holder.itemLayout.setTag(position);

        // Message date converted from the Gregorian to the Persian calendar
        Date date = Utility.instance.parseDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(message.getTimestamp().longValue()));
        new PersianCalendar();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Days before the Gregorian year, using the mean year length 365.2425 plus a fixed offset.
        // For example, year 2001 gives ceil(2000 * 365.2425) = 730485, and adding the offset gives
        // 1360449.
        double daysBeforeYear = Math.ceil((year - 1) * 365.2425) + 629964.0;
        int[] monthDays = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (year % 4.0 == 0.0 && year % 400.0 != 0.0) {
            monthDays[2] = 29;
        }
        int daysBeforeMonth = 0;
        // Month is 1-based and monthDays[0] is 0, so the loop adds the lengths of the months
        // before the current one. For March in a 28-day-February year this is 0 + 31 + 28 = 59.
        for (int i = 0; i < month; i++) {
            daysBeforeMonth += monthDays[i];
        }
        // Total days since the offset, divided by the mean Persian year length, give a fractional
        // count of Persian years.
        double persianYears = (daysBeforeMonth + day - 2.0 + daysBeforeYear) / 365.24219879;
        // Rounding up, then subtracting 2346, gives the Persian year number.
        double persianYear = Math.ceil(persianYears) - 2346.0;
        // The fractional part of the year count, scaled to 365 days and floored, gives a 1-based
        // day of the year. A fraction of 0 gives day 1.
        double dayOfYear = Math.floor((persianYears - Math.floor(persianYears)) * 365.0) + 1.0;
        StringBuffer buffer = new StringBuffer();
        // Builds the "year/month/" prefix. The day is appended further down, once it has been
        // taken out of the day of year.
        StringBuilder builder = new StringBuilder().append((int) persianYear).append("/")
                .append((int) PersianCalendar.getMonthFromDayOfYear(dayOfYear)).append("/");
        double persianMonth = PersianCalendar.getMonthFromDayOfYear(dayOfYear);
        double monthLength;
        double monthsBefore;
        // The first six Persian months have 31 days, and later months are counted from day 187 in
        // 30-day months. For example, month 3 at day of year 70 gives 70 - 2 * 31 = 8. Month 8 at
        // day of year 220 becomes 34 after the subtraction of 186, then 34 - 1 * 30 = 4.
        if (persianMonth <= 6.0) {
            monthLength = 31.0;
            monthsBefore = persianMonth - 1.0;
        } else {
            dayOfYear -= 186.0;
            monthsBefore = persianMonth - 7.0;
            monthLength = 30.0;
        }
        // The buffer only wraps the builder's text. The whole "year/month/day" string goes through
        // convertToFarsi in one call.
        String persianDate = Utility.instance.convertToFarsi(buffer.append(builder.append((int) (dayOfYear - monthsBefore * monthLength)).toString()).toString());

        // The same timestamp is parsed again to read the hour and minute.
        Date time = Utility.instance.parseDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(message.getTimestamp().longValue()));
        new PersianCalendar();
        GregorianCalendar timeCalendar = new GregorianCalendar();
        timeCalendar.setTime(time);
        int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeCalendar.get(Calendar.MINUTE);
        // The numbers are not zero-padded, so 9 hours and 5 minutes gives "9:5" before conversion.
        String clock = Utility.instance.convertToFarsi(String.format("%s:%s", hour, minute));

        // The header reads "date | clock | title ", with a trailing space.
        holder.headerView.setText(String.format("%s | %s | %s ", persianDate, clock, message.getTitle()));
        holder.descriptionView.setText(message.getDescription());
        // The status view is hidden on every bind.
        holder.statusView.setVisibility(View.GONE);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent,  false);

        return new MessageViewHolder(itemView);
    }

    // Refreshes the list and flags the view model when no message is left
    public final void notifyMessagesChanged() {
        notifyDataSetChanged();
        // The listener is cast to AdapterListener, so any other ItemListener makes this throw
        // ClassCastException.
        MessageActivity activity = ((AdapterListener) listener).activity;
        // failed becomes true when the list is empty and false otherwise, so a later non-empty
        // page clears an earlier failure.
        activity.messageViewModel.failed.set(activity.messageAdapter.itemCount() == 0);
    }

    @Override
    public int getItemCount() {
        return itemCount();
    }

    /**
     * Null until a page arrives or clearMessages runs. Every writer shown creates the list lazily
     * before using it.
     */
    public List<MessageData> messages;

    public int itemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Creates the list on first use so clear and later appends never meet null. Unlike
     * notifyMessagesChanged, it leaves the failed flag alone.
     */
    public void clearMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Marker interface with no methods; AdapterListener is the implementation that
     * notifyMessagesChanged relies on.
     */
    public interface ItemListener {
    }



}
