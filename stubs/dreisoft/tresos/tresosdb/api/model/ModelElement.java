/*
 * Stand-in for the host API: one node of an AUTOSAR model (the root, a package or an element of one
 * of the kinds below). Its kind is the interface it stands for; children are kept by short name.
 */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ModelElement implements IAUTOSAR, IARPackage, IBswImplementation, IBswModuleEntry,
    IBswModuleDescription, ISwcBswMapping, IServiceSwComponentType, ISwcImplementation, ISwcInternalBehavior {

  private final Class<?> kind;

  private final String shortName;

  private final ModelElement parent;

  private final Map<String, ModelElement> children = new LinkedHashMap<>();

  private final Map<String, Object> attributes = new HashMap<>();

  /**
   * The AUTOSAR path that a BEHAVIOR-REF names.
   */
  private String behaviorRef;

  /**
   * The database of a project's model; null for a loaded one.
   */
  TresosDB db;

  /**
   * Host side: a new, empty model root.
   */
  public ModelElement() {
    this(IAUTOSAR.class, null, null);
  }

  private ModelElement(Class<?> kind, String shortName, ModelElement parent) {
    this.kind = kind;
    this.shortName = shortName;
    this.parent = parent;
  }

  /**
   * Host side: the child of that name, made with the given kind when there is none.
   */
  public ModelElement child(Class<?> childKind, String name) {
    return children.computeIfAbsent(name, n -> new ModelElement(childKind, n, this));
  }

  public void setBehaviorRef(String path) {
    behaviorRef = path;
  }

  /**
   * Puts a copy of this element and all below it under the given parent, replacing the child of
   * the same name.
   */
  void copyTo(ModelElement target) {
    ModelElement copy = new ModelElement(kind, shortName, target);
    copy.attributes.putAll(attributes);
    copy.behaviorRef = behaviorRef;
    target.children.put(shortName, copy);
    copyChildrenTo(copy);
  }

  void copyChildrenTo(ModelElement target) {
    for (ModelElement child : children.values()) {
      child.copyTo(target);
    }
  }

  void clear() {
    children.clear();
  }

  /**
   * Puts every element below this one at its AUTOSAR path below the target, making packages as
   * needed.
   */
  void mergeInto(ModelElement target) {
    for (ModelElement child : children.values()) {
      if (child.kind == IARPackage.class) {
        child.mergeInto(target.child(IARPackage.class, child.shortName));
      } else {
        child.copyTo(target);
      }
    }
  }

  void collect(Class<?> type, Set<IEntity> result) {
    for (ModelElement child : children.values()) {
      if (child.kind == type) {
        result.add(child);
      }
      child.collect(type, result);
    }
  }

  ModelElement find(String path) {
    ModelElement element = this;
    for (String name : path.split("/")) {
      if (element != null && !name.isEmpty()) {
        element = element.children.get(name);
      }
    }
    return element;
  }

  String getPath() {
    return parent == null ? "" : parent.getPath() + "/" + shortName;
  }

  private ModelElement getRoot() {
    return parent == null ? this : parent.getRoot();
  }

  @Override
  public boolean dbIsPersistent() {
    return db != null;
  }

  @Override
  public TresosDB dbGetTresosDB() {
    return db;
  }

  @Override
  public String getShortName() {
    return shortName;
  }

  @Override
  public IARPackage getARPackage() {
    return parent;
  }

  @Override
  public Object getCustomAttribute(String name) {
    return attributes.get(name);
  }

  @Override
  public void setCustomAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  @Override
  public ISwcInternalBehavior getInternalBehavior() {
    for (ModelElement child : children.values()) {
      if (child.kind == ISwcInternalBehavior.class) {
        return child;
      }
    }
    return null;
  }

  @Override
  public ISwcInternalBehavior getBehavior() {
    return behaviorRef == null ? null : getRoot().find(behaviorRef);
  }

  private void remove(IEntity entity) {
    children.values().remove(entity);
  }

  @Override
  public void removeSwcBswMapping(ISwcBswMapping mapping) {
    remove(mapping);
  }

  @Override
  public void removeImplementation(IEntity implementation) {
    remove(implementation);
  }

  @Override
  public void removeSwComponentType(IServiceSwComponentType componentType) {
    remove(componentType);
  }

  @Override
  public void removeBswModuleDescription(IBswModuleDescription description) {
    remove(description);
  }

  @Override
  public void removeBswModuleEntry(IBswModuleEntry moduleEntry) {
    remove(moduleEntry);
  }
}
