/*
 * Adds general type data to the element storage from DAO_Element: two boolean flags, a visibility
 * value, the enclosing package and a supertype. Flags and visibility are stored as strings and
 * converted on read; a missing value maps to false or null. The package link is two-sided and
 * appends this type to the package's "Types" slot, while the supertype link is recorded only on
 * this side. DAO_Structure builds on this class.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.ITypeDAO;

public class DAO_Type extends DAO_Element implements ITypeDAO {
    private static final long serialVersionUID = 1L;

    public DAO_Type(IModel model) {
        super(model);

    }

    /**
     * Reads back the string written by setAnnonymous. Boolean.parseBoolean yields true only for
     * "true" in any letter case, so an absent value or text such as "yes" gives false.
     */
    public boolean isAnnonymous() {
        String tmp = _getAttribute("Annonymous");
        return tmp != null ? Boolean.parseBoolean(tmp) : false;
    }

    public void setAnnonymous(boolean theValue) {
        _setAttribute("Annonymous", String.valueOf(theValue));
    }

    public boolean isReadonly() {
        String tmp = _getAttribute("Readonly");
        return tmp != null ? Boolean.parseBoolean(tmp) : false;
    }

    public void setReadonly(boolean theValue) {
        _setAttribute("Readonly", String.valueOf(theValue));
    }

    /**
     * setVisibility stores theValue.toString(), and this method passes that text to
     * Visibility.forName. The round trip holds only while those two agree on each visibility's
     * name.
     */
    public IVisibility getVisibility() {
        String tmp = _getAttribute("Visibility");
        return tmp != null ? Visibility.forName(tmp) : null;
    }

    public void setVisibility(IVisibility theValue) {
        _setAttribute("Visibility", theValue != null ? theValue.toString() : null);
    }

    public IPackage getEnclosingPackage() {
        return (IPackage) _getReferencedElement("EnclosingPackage");
    }

    /**
     * Null is ignored. Otherwise the package is recorded here and this type is appended to the
     * package DataAccessObject's "Types" slot, where the package side of the link lives.
     */
    public void setEnclosingPackage(IPackage referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingPackage", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("Types", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public IType getSuperType() {
        return (IType) _getReferencedElement("SuperType");
    }

    /**
     * Unlike the package link, no back-link is written, so this call does not add anything to the
     * supertype. Null is ignored.
     */
    public void setSuperType(IType referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("SuperType", referencedInstance);
    }

    public ICAFBONodeAssociation createCAFBONodeAssociation() {
        throw new UnsupportedOperationException();
    }

    public IConfiguration createConfiguration() {
        throw new UnsupportedOperationException();
    }

    public IMessage createMessage() {
        throw new UnsupportedOperationException();
    }

    public ISimpleType createSimpleType() {
        throw new UnsupportedOperationException();
    }

    public IStructure createStructure() {
        throw new UnsupportedOperationException();
    }
}
