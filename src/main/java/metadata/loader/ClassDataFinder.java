package metadata.loader;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.biometric.y_2;

public final class ClassDataFinder implements je.g_2 {
    public final td.c_2 nameResolver;
    public final td.a_2 containerSource;
    public final ic.l_2<wd.b_2, yc.r0_2> classFactory;
    public final Map<wd.b_2, rd.b_2> classProtos;

    @SuppressWarnings("unchecked")
    public ClassDataFinder(rd.l_2 proto, td.c_2 nameResolver, td.a_2 containerSource,
            ic.l_2<? super wd.b_2, ? extends yc.r0_2> classFactory) {
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.classFactory = (ic.l_2<wd.b_2, yc.r0_2>) classFactory;
        // Every class proto is indexed once, keyed by its id resolved through the name resolver.
        Iterable classList = proto.l;
        x.k_2.d(classList, "proto.class_List");
        int capacity = cf.i_2.y(zb.m_2.N(classList, 10));
        // initial capacity of the map, never below 16
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object classProto : classList) {
            // LinkedHashMap keeps proto order; a later proto with a repeated id replaces the value
            // but keeps the first position.
            map.put(y_2.e(this.nameResolver, ((rd.b_2) classProto).j), classProto);
        }
        this.classProtos = map;
    }

    @Override
    public je.f_2 a(wd.b_2 classId) {
        x.k_2.e(classId, "classId");
        rd.b_2 classProto = this.classProtos.get(classId);
        // Unknown ids give null rather than throwing, and classFactory is only called for ids
        // present in the map.
        if (classProto == null) {
            return null;
        }
        return new je.f_2(this.nameResolver, classProto, this.containerSource, this.classFactory.i(classId));
    }
}
