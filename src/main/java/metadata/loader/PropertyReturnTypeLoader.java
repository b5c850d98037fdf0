/*
 * b() finds the containing entry through the container and passes it, together with the stored
 * proto and the descriptor's return type, to the key manager's j. The result is cast to be.g_2.
 * Only this final call differs from PropertyFieldLoader.
 */
package metadata.loader;

public final class PropertyReturnTypeLoader extends jc.i_2 implements ic.a_2 {
    public final rd.m_2 proto;
    public final le.k_2 propertyProto;
    public final je.v_2 container;

    /**
     * As in PropertyFieldLoader, the second argument is stored in proto and the third in
     * propertyProto.
     */
    public PropertyReturnTypeLoader(je.v_2 classContainer, rd.m_2 propertyProto,
            le.k_2 propertyDescriptor) {
        super(0);
        this.container = classContainer;
        this.proto = propertyProto;
        this.propertyProto = propertyDescriptor;
    }

    @Override
    public Object b() {
        je.a0_2 findContainingClass = this.container.a(this.container.a.c);
        x.k_2.c(findContainingClass);
        je.c_2 keyManager = this.container.a.a.e;
        rd.m_2 propertyProto = this.proto;
        ne.a0_2 returnType = this.propertyProto.i();
        x.k_2.d(returnType, "property.returnType");
        return (be.g_2) keyManager.j(findContainingClass, propertyProto, returnType);
    }
}
