/*
 * b() looks up a containing entry through the container. When one is found, it asks the
 * container's e for a list, passing the stored name resolver and type table; otherwise it returns
 * zb.t_2.f.
 */
package metadata.loader;

import java.util.List;

public final class PropertyAnnotationsLoader extends jc.i_2 implements ic.a_2 {
    public final je.v_2 container;
    public final xd.p_2 nameResolver;
    public final je.b_2 typeTable;

    public PropertyAnnotationsLoader(je.v_2 classContainer, xd.p_2 nameResolver, je.b_2 typeTable) {
        super(0);
        this.container = classContainer;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
    }

    @Override
    public Object b() {
        List<zc.c_2> list;
        je.a0_2 findContainingClass = this.container.a(this.container.a.c);
        if (findContainingClass != null) {
            list = this.container.a.a.e.h(findContainingClass, this.nameResolver, this.typeTable);
        } else {
            list = null;
        }
        // A missing containing entry and a null result both give the same fallback, zb.t_2.f,
        // instead of null.
        return list == null ? zb.t_2.f : list;
    }
}
