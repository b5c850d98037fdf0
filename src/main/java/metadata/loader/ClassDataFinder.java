/*
 * Indexes the class protos of one package fragment by class id and answers lookups with ClassData
 * built from the stored proto. The constructor resolves each proto's fully qualified name through
 * the name resolver once and stores the result in an insertion-ordered map. findClassData reads
 * that map and, on a hit, pairs the proto with the shared name resolver, the binary version and a
 * source element that classFactory makes for that id. Ids that are not in the fragment yield null.
 */
package metadata.loader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

public final class ClassDataFinder implements kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder {
    public final NameResolver nameResolver;
    public final BinaryVersion containerSource;
    public final Function1<ClassId, SourceElement> classFactory;
    public final Map<ClassId, ProtoBuf.Class> classProtos;

    @SuppressWarnings("unchecked")
    public ClassDataFinder(ProtoBuf.PackageFragment proto, NameResolver nameResolver, BinaryVersion containerSource,
            Function1<? super ClassId, ? extends SourceElement> classFactory) {
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.classFactory = (Function1<ClassId, SourceElement>) classFactory;
        Iterable classList = proto.getClass_List();
        Intrinsics.checkNotNullExpressionValue(classList, "proto.class_List");
        // Sizes the map from the class count, or from 10 when the list size is not known, so that
        // filling it needs no rehash.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(classList, 10));
        // initial capacity of the map, never below 16
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object classProto : classList) {
            // If two protos resolve to the same class id, the later one replaces the earlier one.
            map.put(NameResolverUtilKt.getClassId(this.nameResolver, ((ProtoBuf.Class) classProto).getFqName()), classProto);
        }
        this.classProtos = map;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ProtoBuf.Class classProto = this.classProtos.get(classId);
        if (classProto == null) {
            return null;
        }
        // classFactory runs on every successful lookup, so each repeated lookup of one id calls
        // the factory again and builds a new ClassData.
        return new ClassData(this.nameResolver, classProto, this.containerSource, this.classFactory.invoke(classId));
    }
}
