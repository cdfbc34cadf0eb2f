/*
 * List adapter that turns a list of contact entries into rows, each showing the entry's name and
 * two image buttons tagged with the row's position. The list is stored by reference, so later
 * changes to it appear once the adapter is refreshed.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.ContactEntry;
import com.weldeno.R;

import java.util.ArrayList;

import app.viewbinding.ViewFinder;

public final class ContactsAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<ContactEntry> items;

    public ContactsAdapter(Context context, ArrayList<ContactEntry> dataSource) {
        this.context = context;
        this.items = dataSource;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names a slot rather than a contact and shifts when
        // earlier entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call without using convertView; attachToRoot is false
        // because the list adds the returned row itself, with parent only supplying layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.contacts_item, parent, false);
        LinearLayout root = (LinearLayout) itemView;

        // Tracks which child view is being looked up, for the error message below
        int missingId = R.id.name;
        // missingId is set just before each lookup, so a failed lookup is named in the exception;
        // for example, finding name and phone but not sms leaves it at R.id.sms.
        TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
        if (nameView != null) {
            missingId = R.id.phone;
            ImageButton phoneButton = (ImageButton) ViewFinder.findChildViewById(itemView, R.id.phone);
            if (phoneButton != null) {
                missingId = R.id.sms;
                ImageButton smsButton = (ImageButton) ViewFinder.findChildViewById(itemView, R.id.sms);
                if (smsButton != null) {
                    nameView.setText(this.items.get(position).name);

                    // The position is stored as a boxed Integer so a shared click handler can read
                    // back which row's button was pressed.
                    phoneButton.setTag(position);
                    smsButton.setTag(position);

                    return root;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


}
