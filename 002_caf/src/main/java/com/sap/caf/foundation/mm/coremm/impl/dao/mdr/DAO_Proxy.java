/*
 * Stores a proxy element's two roles in the model. TargetType is kept as a string attribute and
 * converted to and from IProxyType with toString and ProxyType.forName. TargetQName is kept as a
 * referenced IQualifiedName element. Reads and writes go through the inherited
 * _getAttribute/_setAttribute and _getReferencedElement/_setReferencedElement helpers, keyed by
 * role-name strings that must match exactly between each getter and its setter. Every create…
 * factory method in this class throws UnsupportedOperationException, so no element of any of the
 * listed meta classes can be created through this DAO. No call order is required between the two
 * roles.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IProxyType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.ProxyType;

/**
 * Data access object for Proxy elements
 */
public class DAO_Proxy extends DAO_Traceable implements IProxyDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  /**
   * Only forwards the model to DAO_Traceable. Neither role is set here, so TargetType and
   * TargetQName stay unset until their setters run.
   */
  public DAO_Proxy(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for role "TargetType"
  //-----------------------------------------------------------------------------------

  /** Get value of role "TargetType" */
  public IProxyType getTargetType()
  {
    // The role holds the String that setTargetType wrote with toString, so the cast expects
    // exactly that form. Any other stored type makes the cast throw ClassCastException.
    final String value = (String) _getAttribute("TargetType");
    // A null stored value maps straight back to null and is never passed to forName, so
    // setTargetType(null) followed by getTargetType() returns null. For non-null text, the round
    // trip depends on ProxyType.forName recognising the name that IProxyType.toString produced.
    // The two must stay consistent, or a value written by the setter may not read back as the same
    // proxy type.
    return (value != null) ? ProxyType.forName(value) : null;
  }

  /** Set value of role "TargetType" */
  public void setTargetType(final IProxyType value)
  { _setAttribute("TargetType", (value != null) ? value.toString() : null); }

  //-----------------------------------------------------------------------------------
  // Methods for role "TargetQName"
  //-----------------------------------------------------------------------------------

  /** Get value of role "TargetQName" */
  public IQualifiedName getTargetQName()
  { return (IQualifiedName) _getReferencedElement("TargetQName"); }

  /** Set value of role "TargetQName" */
  public void setTargetQName(final IQualifiedName referencedInstance)
  {
    // A null argument returns before anything is written, so the current TargetQName reference is
    // kept. Unlike setTargetType, which stores null, this setter cannot clear its role.
    if (referencedInstance == null) {
      return;
    }
    // Only this side of the link is written. Unlike the association setters in the other DAOs
    // here, no back-reference is placed into the qualified name's DAO, so nothing on the
    // IQualifiedName records which proxy refers to it.
    _setReferencedElement("TargetQName", referencedInstance);
  }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IActionInterfaceAspect
  //-----------------------------------------------------------------------------------

  public IActionInterfaceAspect createActionInterfaceAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IActionOperation
  //-----------------------------------------------------------------------------------

  public IActionOperation createActionOperation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IApplication
  //-----------------------------------------------------------------------------------

  public IApplication createApplication()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IApplicationServiceInterface
  //-----------------------------------------------------------------------------------

  public IApplicationServiceInterface createApplicationServiceInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IAttribute
  //-----------------------------------------------------------------------------------

  public IAttribute createAttribute()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBONodeCAFInterface
  //-----------------------------------------------------------------------------------

  public IBONodeCAFInterface createBONodeCAFInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBusinessObject
  //-----------------------------------------------------------------------------------

  public IBusinessObject createBusinessObject()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBusinessObjectBase
  //-----------------------------------------------------------------------------------

  public IBusinessObjectBase createBusinessObjectBase()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBusinessObjectNode
  //-----------------------------------------------------------------------------------

  public IBusinessObjectNode createBusinessObjectNode()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBusinessObjectProjection
  //-----------------------------------------------------------------------------------

  public IBusinessObjectProjection createBusinessObjectProjection()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICAFBONodeAssociation
  //-----------------------------------------------------------------------------------

  public ICAFBONodeAssociation createCAFBONodeAssociation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICAFOperation
  //-----------------------------------------------------------------------------------

  public ICAFOperation createCAFOperation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICctsTypeSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICctsTypeStructureAspect
  //-----------------------------------------------------------------------------------

  public ICctsTypeStructureAspect createCctsTypeStructureAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IConfiguration
  //-----------------------------------------------------------------------------------

  public IConfiguration createConfiguration()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IContentComponent
  //-----------------------------------------------------------------------------------

  public IContentComponent createContentComponent()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IDDICAttributeAspect
  //-----------------------------------------------------------------------------------

  public IDDICAttributeAspect createDDICAttributeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IDDICSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IDDICSimpleTypeAspect createDDICSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IEdoStructureAspect
  //-----------------------------------------------------------------------------------

  public IEdoStructureAspect createEdoStructureAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IExternalServiceProxyInterface
  //-----------------------------------------------------------------------------------

  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IInterface
  //-----------------------------------------------------------------------------------

  public IInterface createInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaAttributeAspect
  //-----------------------------------------------------------------------------------

  public IJavaAttributeAspect createJavaAttributeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaExceptionAspect
  //-----------------------------------------------------------------------------------

  public IJavaExceptionAspect createJavaExceptionAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaInterfaceAspect
  //-----------------------------------------------------------------------------------

  public IJavaInterfaceAspect createJavaInterfaceAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaOperationAspect
  //-----------------------------------------------------------------------------------

  public IJavaOperationAspect createJavaOperationAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IJavaSimpleTypeAspect createJavaSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaStructureAspect
  //-----------------------------------------------------------------------------------

  public IJavaStructureAspect createJavaStructureAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaTypeReferenceAspect
  //-----------------------------------------------------------------------------------

  public IJavaTypeReferenceAspect createJavaTypeReferenceAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ILanguageTableAspect
  //-----------------------------------------------------------------------------------

  public ILanguageTableAspect createLanguageTableAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IMasterTableAspect
  //-----------------------------------------------------------------------------------

  public IMasterTableAspect createMasterTableAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IMessage
  //-----------------------------------------------------------------------------------

  public IMessage createMessage()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IMessageAspect
  //-----------------------------------------------------------------------------------

  public IMessageAspect createMessageAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IPackage
  //-----------------------------------------------------------------------------------

  public IPackage createPackage()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IPlatformSpecifics
  //-----------------------------------------------------------------------------------

  public IPlatformSpecifics createPlatformSpecifics()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IPropertyContainer
  //-----------------------------------------------------------------------------------

  public IPropertyContainer createPropertyContainer()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IQualifiedBasicDataType
  //-----------------------------------------------------------------------------------

  public IQualifiedBasicDataType createQualifiedBasicDataType()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IQueryInterfaceAspect
  //-----------------------------------------------------------------------------------

  public IQueryInterfaceAspect createQueryInterfaceAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IQueryOperation
  //-----------------------------------------------------------------------------------

  public IQueryOperation createQueryOperation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IRuntimeApplicationAspect
  //-----------------------------------------------------------------------------------

  public IRuntimeApplicationAspect createRuntimeApplicationAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IServiceProvider
  //-----------------------------------------------------------------------------------

  public IServiceProvider createServiceProvider()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ISimpleType
  //-----------------------------------------------------------------------------------

  public ISimpleType createSimpleType()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IStructure
  //-----------------------------------------------------------------------------------

  public IStructure createStructure()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ISupplementaryComponent
  //-----------------------------------------------------------------------------------

  public ISupplementaryComponent createSupplementaryComponent()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ITypeReference
  //-----------------------------------------------------------------------------------

  public ITypeReference createTypeReference()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ITypeReferenceAspect
  //-----------------------------------------------------------------------------------

  public ITypeReferenceAspect createTypeReferenceAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IUiTextElement
  //-----------------------------------------------------------------------------------

  public IUiTextElement createUiTextElement()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IUnqualifiedBasicDataType
  //-----------------------------------------------------------------------------------

  public IUnqualifiedBasicDataType createUnqualifiedBasicDataType()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IXSDSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IXSDSimpleTypeAspect createXSDSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IXSDStructureAspect
  //-----------------------------------------------------------------------------------

  public IXSDStructureAspect createXSDStructureAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IXSDTypeReferenceAspect
  //-----------------------------------------------------------------------------------

  public IXSDTypeReferenceAspect createXSDTypeReferenceAspect()
  { throw new UnsupportedOperationException(); }
}
