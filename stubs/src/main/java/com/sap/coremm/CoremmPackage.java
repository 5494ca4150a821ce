/*
 * Stand-in for the model repository: the metamodel package coremm.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface CoremmPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "coremm" };

	ActionInterfaceAspectClass getActionInterfaceAspect();
	ActionOperationClass getActionOperation();
	AttributeClass getAttribute();
	BonodeEntityProxyClass getBonodeEntityProxy();
	BonodeProxyClass getBonodeProxy();
	BusinessObjectClass getBusinessObject();
	BusinessObjectBaseClass getBusinessObjectBase();
	BusinessObjectNodeClass getBusinessObjectNode();
	BusinessObjectProjectionClass getBusinessObjectProjection();
	ConfigurationClass getConfiguration();
	EdoStructureAspectClass getEdoStructureAspect();
	EntryClass getEntry();
	ForeignKeyMapClass getForeignKeyMap();
	MessageClass getMessage();
	MessageAspectClass getMessageAspect();
	MofInterfaceClass getMofInterface();
	OperationMessageClass getOperationMessage();
	PropertyClass getProperty();
	PropertyContainerClass getPropertyContainer();
	ProxyClass getProxy();
	QueryInterfaceAspectClass getQueryInterfaceAspect();
	QueryOperationClass getQueryOperation();
	ServiceProviderClass getServiceProvider();
	SimpleTypeClass getSimpleType();
	StructureClass getStructure();
	TypeReferenceClass getTypeReference();
	TypeReferenceAspectClass getTypeReferenceAspect();
	UiTextClass getUiText();
	UiTextElementClass getUiTextElement();
	MainStructure getMainStructure();
}
