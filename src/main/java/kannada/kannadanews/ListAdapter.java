/*
 * Supplies list rows that each show one string from the given array in the textView1 of the
 * list_items layout.
 */
package kannada.kannadanews;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ListAdapter  extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] ListItemsName;

    public ListAdapter(Activity context, String[] ListItemsName)
    {
        super(context, R.layout.list_items, ListItemsName);
        this.context = context;
        this.ListItemsName = ListItemsName;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A new row is inflated on every call instead of reusing the passed-in view, and position
        // indexes ListItemsName directly, so it must lie within the array.
        View list_items = context.getLayoutInflater().inflate(R.layout.list_items, null, true);
        TextView ListItemsText = list_items.findViewById(R.id.textView1);
        ListItemsText.setText(ListItemsName[position]);
        return list_items;
    }
}
