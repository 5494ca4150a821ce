/*
 * Stores a typed reference as a qualified name plus occurrence bounds and links. It points one-way
 * at a referenced type or proxy, sits in an operation message's "Arguments" slot, and owns
 * collections of attribute relations and type reference aspects. Each two-sided link writes this
 * object's slot first and then the opposite slot on the other element's DataAccessObject, using
 * the key strings of the matching class; for example, "TypeReferenceAspects" and
 * "EnclosingTypeReference" pair with DAO_TypeReferenceAspect. Bounds are kept as decimal strings
 * and parsed back into longs.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;

public class DAO_TypeReference extends DAO_QualifiedName implements ITypeReferenceDAO {
    private static final long serialVersionUID = 1L;

    public DAO_TypeReference(IModel model) {
        super(model);

    }

    /**
     * An absent value reads as 0. For example, setMaxOccurs(5) stores "5" and this method returns
     * 5. Stored text that is not a decimal long makes Long.parseLong throw NumberFormatException.
     */
    public long getMaxOccurs() {
        String tmp = _getAttribute("MaxOccurs");
        return tmp != null ? Long.parseLong(tmp) : 0;
    }

    public void setMaxOccurs(long theValue) {
        _setAttribute("MaxOccurs", String.valueOf(theValue));
    }

    /**
     * Uses the same storage and parsing as getMaxOccurs. An absent value reads as 0, the same
     * result an explicit setMinOccurs(0) gives, so the two cases cannot be told apart here.
     */
    public long getMinOccurs() {
        String tmp = _getAttribute("MinOccurs");
        return tmp != null ? Long.parseLong(tmp) : 0;
    }

    public void setMinOccurs(long theValue) {
        _setAttribute("MinOccurs", String.valueOf(theValue));
    }

    public java.util.Collection getAttributeRelations() {
        return _getReferencedElements("AttributeRelations");
    }

    /**
     * Null is ignored. The relation is added here first, then its "Argument" slot is pointed at
     * this reference, but only when its data access object is a DataAccessObject. The cast to
     * AbstractElement fails with ClassCastException for other implementations.
     */
    public void addToAttributeRelations(IAttributeArgumentRelation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("AttributeRelations", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("Argument", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromAttributeRelations(IAttributeArgumentRelation referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAttributeRelations() {
        throw new UnsupportedOperationException();
    }

    public IOperationMessage getEnclosingOperationMessage() {
        return (IOperationMessage) _getReferencedElement("EnclosingOperationMessage");
    }

    /**
     * The back-link appends this reference to the message's "Arguments" slot, so the message side
     * names the association for arguments while this side names the message.
     */
    public void setEnclosingOperationMessage(IOperationMessage referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingOperationMessage", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("Arguments", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public IType getReferenced() {
        return (IType) _getReferencedElement("Referenced");
    }

    /**
     * Records only this side; the referenced type gets no back-link. Null is ignored, so an
     * existing target cannot be cleared through this setter.
     */
    public void setReferenced(IType referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("Referenced", referencedInstance);
    }

    public IProxy getReferencedProxy() {
        return (IProxy) _getReferencedElement("ReferencedProxy");
    }

    /**
     * The proxy is kept in its own slot, apart from "Referenced", so a reference may hold a type,
     * a proxy or both. As with setReferenced, null is ignored and no back-link is written.
     */
    public void setReferencedProxy(IProxy referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("ReferencedProxy", referencedInstance);
    }

    public java.util.Collection getTypeReferenceAspects() {
        return _getReferencedElements("TypeReferenceAspects");
    }

    /**
     * Mirrors DAO_TypeReferenceAspect.setEnclosingTypeReference: it adds the aspect here and sets
     * the aspect's "EnclosingTypeReference" slot through the low-level setter. Calling the
     * aspect's public setter instead would add the aspect to this collection a second time.
     */
    public void addToTypeReferenceAspects(ITypeReferenceAspect referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("TypeReferenceAspects", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingTypeReference", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromTypeReferenceAspects(ITypeReferenceAspect referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearTypeReferenceAspects() {
        throw new UnsupportedOperationException();
    }

    public IBONodeEntityProxy createBONodeEntityProxy() {
        throw new UnsupportedOperationException();
    }

    public IBONodeProxy createBONodeProxy() {
        throw new UnsupportedOperationException();
    }

    public IJavaTypeReferenceAspect createJavaTypeReferenceAspect() {
        throw new UnsupportedOperationException();
    }

    public IMessage createMessage() {
        throw new UnsupportedOperationException();
    }

    public IProxy createProxy() {
        throw new UnsupportedOperationException();
    }

    public ISimpleType createSimpleType() {
        throw new UnsupportedOperationException();
    }

    public IStructure createStructure() {
        throw new UnsupportedOperationException();
    }

    public ITypeReferenceAspect createTypeReferenceAspect() {
        throw new UnsupportedOperationException();
    }

    public IXSDTypeReferenceAspect createXSDTypeReferenceAspect() {
        throw new UnsupportedOperationException();
    }
}
