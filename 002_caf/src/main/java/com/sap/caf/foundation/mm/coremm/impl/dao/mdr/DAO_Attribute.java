/*
 * Stores an attribute's extension flag and its links to attribute paths, attribute aspects,
 * interfaces that use it for GUIDs, and its enclosing structure. Each add or set method ignores
 * null, records the element on this attribute and then, when the element's DAO is a
 * DataAccessObject, writes the wrapped form of this DAO into the matching reference on that
 * element. The three lists are read back through getters; their remove and clear methods and every
 * create method throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;

import java.util.Collection;

public class DAO_Attribute extends DAO_TypeReference implements IAttributeDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_Attribute(IModel model)
    {
      super(model);
    }

    public boolean isExtension()
    {
      // A missing attribute means false; Boolean.parseBoolean yields true only for the text "true"
      // in any letter case, so any other stored text also reads as false.
      final String val = _getAttribute("Extension");

      return val != null ? Boolean.parseBoolean(val) : false;
    }

    public void setExtension(boolean aExtension)
    {
      // Always writes "true" or "false", so values set here round-trip exactly through
      // isExtension.
      _setAttribute("Extension", String.valueOf(aExtension));
    }

    public IJavaAttributeAspect createJavaAttributeAspect()
    {
      throw new UnsupportedOperationException();
    }

    public IDDICAttributeAspect createDDICAttributeAspect()
    {
      throw new UnsupportedOperationException();
    }

    public Collection getAttributePaths()
    {
      return this._getReferencedElements("AttributePaths");
    }

    public void addToAttributePaths(IAttributePath element)
    {
      // A null path is skipped, leaving both sides unchanged.
      if (element == null)
      {
        return;
      }

      this._addReferencedElement("AttributePaths", element);

      // Paths and attributes link many-to-many here: each side appends to a list, with the path
      // recording this attribute under "AttributeReferences".
      final IDataAccessObject dao = ((AbstractElement) element).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("AttributeReferences", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public Status removeFromAttributePaths(IAttributePath element)
    {
      throw new UnsupportedOperationException();
    }

    public Status clearAttributePaths()
    {
      throw new UnsupportedOperationException();
    }

    public Collection getAttributeAspects()
    {
      return this._getReferencedElements("AttributeAspects");
    }

    public void addToAttributeAspects(IAttributeAspect element)
    {
      // A null aspect adds nothing and writes no back-link.
      if (element == null)
      {
        return;
      }

      this._addReferencedElement("AttributeAspects", element);

      // Unlike paths, each aspect holds a single "Attribute" reference that is overwritten with
      // this attribute; DAO_AttributeAspect.setAttribute builds the same pairing from the aspect's
      // side.
      final IDataAccessObject dao = ((AbstractElement) element).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._setReferencedElement("Attribute", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public Status removeFromAttributeAspects(IAttributeAspect element)
    {
      throw new UnsupportedOperationException();
    }

    public Status clearAttributeAspects()
    {
      throw new UnsupportedOperationException();
    }

    public Collection getEnclosingInterfaceForGuids()
    {
      return this._getReferencedElements("EnclosingInterfaceForGuids");
    }

    public void addToEnclosingInterfaceForGuids(IBONodeCAFInterface aInterface)
    {
      // A null interface is ignored without touching either side.
      if (aInterface == null)
      {
        return;
      }

      this._addReferencedElement("EnclosingInterfaceForGuids", aInterface);

      // The interface stores this attribute in its single "CafGuidAttribute" reference, replacing
      // any earlier one there, while this attribute keeps every such interface in its list.
      final IDataAccessObject dao = ((AbstractElement) aInterface).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._setReferencedElement("CafGuidAttribute", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

   public Status removeFromEnclosingInterfaceForGuids(final IBONodeCAFInterface element)
   {
     throw new UnsupportedOperationException();
   }

   public Status clearEnclosingInterfaceForGuids()
   {
     throw new UnsupportedOperationException();
   }

    public IStructure getEnclosingStructure()
    {
      return (IStructure)_getReferencedElement("EnclosingStructure");
    }

    public void setEnclosingStructure(IStructure aStructure)
    {
      // A null structure returns early, so an existing enclosing structure stays set.
      if (aStructure == null)
      {
        return;
      }

      _setReferencedElement("EnclosingStructure", aStructure);

      // On the structure side this attribute is appended to the "Attributes" list rather than
      // replacing the structure's other members.
      final IDataAccessObject dao = ((AbstractElement) aStructure).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("Attributes", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

   @Override
   public IProxy createProxy()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IBONodeProxy createBONodeProxy()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IBONodeEntityProxy createBONodeEntityProxy()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public ISimpleType createSimpleType()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IStructure createStructure()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IJavaTypeReferenceAspect createJavaTypeReferenceAspect()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IXSDTypeReferenceAspect createXSDTypeReferenceAspect()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public ITypeReferenceAspect createTypeReferenceAspect()
   {
     throw new UnsupportedOperationException();
   }

   @Override
   public IMessage createMessage()
   {
     throw new UnsupportedOperationException();
   }
}
