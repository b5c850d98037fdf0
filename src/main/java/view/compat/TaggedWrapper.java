/*
 * Multi-purpose holder whose kind field decides what value holds and which methods make sense: a
 * String for kind 10, a Field for kind 8, a view group's overlay for kind 0 and an ArrayList for
 * kind 9. Other kinds are set through the generic constructors. Methods cast value to the type
 * they expect without checking kind, so calling one on the wrong kind fails. The list methods
 * build up a collection, and b writes a request into a Parcel and sends it as a one-way Binder
 * transaction. The remaining helpers begin a database transaction, hand a value to each entry of a
 * held list, or remove overlay views.
 */
package view.compat;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.encoding.ConstructorMarker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class TaggedWrapper implements e7.b_2.a_2, l7.l_2 {

    // Selects the role of this instance; the type held in value depends on it.
    public final int kind;

    public Object value;

    
    public TaggedWrapper(String text) {
        super();
        this.kind = 10;
        this.value = text;
    }

    
    public TaggedWrapper(Field field) {
        super();
        this.kind = 8;
        this.value = field;
    }

    
    public TaggedWrapper(ViewGroup viewgroup) {
        super();
        this.kind = 0;
        this.value = viewgroup.getOverlay();
    }

    
    public TaggedWrapper(int capacity) {
        super();
        this.kind = 9;
        this.value = new ArrayList<>(capacity);
    }

    
    /**
     * Lets the caller pick any kind together with its value.
     */
    public  TaggedWrapper(Object obj, int kind) {
        super();
        this.kind = kind;
        this.value = obj;
    }

    
    /**
     * Sets only the kind; value stays null until something assigns it.
     */
    public TaggedWrapper(int kind, ConstructorMarker marker) {
        super();
        this.kind = kind;
    }


    /**
     * Kind-9 helper that appends one element.
     */
    public void add2(Object obj) {
        ((ArrayList)this.value).add(obj);
    }

    /**
     * Appends every element of a spread argument to the kind-9 list. null adds nothing, arrays are
     * copied after one capacity increase, and collections go through addAll. Other Iterables or an
     * Iterator are walked element by element, which exhausts an Iterator passed in. Any other type
     * throws UnsupportedOperationException with a message that includes its class.
     */
    public void addAllItems(Object obj) {
        if(obj == null) {
            return;
        }
        else {
            if(!(obj instanceof Object[])) {
                // Collection is tested before Iterable so that collections take the bulk addAll
                // path.
                if(obj instanceof Collection) {
                    ((ArrayList)this.value).addAll((Collection)obj);
                    return;
                }

                if(obj instanceof Iterable) {
                    Iterator iterator = (Iterator)((Iterable)obj).iterator();
                    while(iterator.hasNext()) {
                        ((ArrayList)this.value).add(iterator.next());
                    }
                    return;
                }

                if(obj instanceof Iterator) {
                    Iterator iterator1 = (Iterator)obj;
                    while(iterator1.hasNext()) {
                        ((ArrayList)this.value).add(iterator1.next());
                    }
                    return;
                }
                else {
                    throw new UnsupportedOperationException(androidx.activity.e_2.a("Don't know how to spread ").append(obj.getClass()).toString());
                }
            }
            Object[] array = (Object[]) obj;
            // An empty array is skipped; otherwise capacity is raised once to size plus length
            // before copying, e.g. 3 held plus 5 new reserves 8.
            if(array.length > 0) {
                ArrayList list = (ArrayList) this.value;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll((ArrayList)this.value, array);
            }
            return;
        }
    }

    @Override
    public Object a() {
        // Only kind 1 takes the first branch; all other kinds, including 0, fall to the default
        // branch, which returns null after its loop.
        switch(this.kind) {
            case 1: {
                return ((d7.c_2)this.value).l();
            }
            default: {
                c7.m_2 target = (c7.m_2) this.value;
                for (y6.i_2 item : target.b.O()) {
                    target.c.b(item, 1);
                }
                return null;
            }
        }

    }

    @Override
    public void b(Object object, Object callback) {
        try {
            m7.r_2 request = (m7.r_2) this.value;
            m7.b_2 service = (o7.d_2) object;
            l8.j_2 completionSource = (l8.j_2) callback;

            w7.a_2 proxy = (o7.a_2) service.u();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.c);
            int marker = w7.c_2.a;
            // Parcel layout: the interface token, then a presence flag, which is 1 followed by the
            // request's own fields, or 0 when request is null.
            if (request != null) {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            try {
                // Uses transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and a null reply
                // parcel, so no reply is read; the finally block recycles the parcel even if
                // transact throws.
                proxy.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // Reached only after transact returns without throwing.
            completionSource.a.n(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores delegate on the helper first, then passes it to each entry of helper.c in iteration
     * order. Only after the loop does it clear that list and null helper.b, so each entry sees the
     * new value and is called once.
     */
    public void setResultAndNotify(g8.g_2 delegate) {
        t7.a_2 helper = (t7.a_2) this.value;
        helper.a = delegate;
        Iterator iterator = helper.c.iterator();
        do {
            if(!iterator.hasNext()) {
                ((t7.a_2)this.value).c.clear();
                ((t7.a_2)this.value).b = null;
                return;
            }

            ((t7.g_2)iterator.next()).b(((t7.a_2)this.value).a);
        }
        while(true);
    }

    /**
     * Starts a transaction on the SQLiteDatabase held in value and returns null; the transaction
     * stays open until endTransaction is called on that database.
     */
    public Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.value;
        v6.b_2 encoding = d7.m_2.j;
        database.beginTransaction();
        return null;
    }

    /**
     * Kind-0 helper that removes a view from the stored overlay.
     */
    public void removeOverlayView(View view) {
        ((ViewGroupOverlay)this.value).remove(view);
    }

    public int size2() {
        return ((ArrayList)this.value).size();
    }

    @Override
    public String toString() {
        int currentKind = this.kind;
        String s1;
        // Only kind 10 returns its stored text; every other kind falls back to Object.toString.
        switch(currentKind) {
            default:
                return super.toString();

            case 10: {
                s1 = (String) this.value;
                break;

            }
        }

        return s1;

    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
