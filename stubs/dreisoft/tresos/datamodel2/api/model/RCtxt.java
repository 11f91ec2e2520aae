/* Stand-in for the host API: a resource context that loads ARXML files into one AUTOSAR model. */
package dreisoft.tresos.datamodel2.api.model;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.ModelElement;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RCtxt {

  /**
   * The model kind of each element name that the loader reads.
   */
  private static final Map<String, Class<?>> KINDS = Map.of(
      "AR-PACKAGE", IARPackage.class,
      "BSW-MODULE-DESCRIPTION", IBswModuleDescription.class,
      "BSW-MODULE-ENTRY", IBswModuleEntry.class,
      "BSW-IMPLEMENTATION", IBswImplementation.class,
      "SERVICE-SW-COMPONENT-TYPE", IServiceSwComponentType.class,
      "SWC-INTERNAL-BEHAVIOR", ISwcInternalBehavior.class,
      "SWC-IMPLEMENTATION", ISwcImplementation.class,
      "SWC-BSW-MAPPING", ISwcBswMapping.class);

  private final Location location;

  private ModelElement model;

  private RCtxt(Location location) {
    this.location = location;
  }

  public static RCtxt create(Location location) {
    return new RCtxt(location);
  }

  public ModelElement getModel() {
    return model;
  }

  /**
   * Parses every file of the location into one model; what goes wrong is added to status.
   */
  public void load(DCtxt dctxt, Map<?, ?> options, APIOperationStatus status) {
    model = new ModelElement();
    for (File file : location.files) {
      try {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        Element root = builder.parse(file).getDocumentElement();
        if ("AUTOSAR".equals(root.getLocalName())) {
          read(root, model, status);
        } else {
          status.add(APIOperationStatus.create(IStatus.ERROR, file + " has no AUTOSAR root element"));
        }
      } catch (ParserConfigurationException | SAXException | IOException e) {
        status.add(APIOperationStatus.create(IStatus.ERROR, file + ": " + e.getMessage()));
      }
    }
  }

  private void read(Element element, ModelElement parent, APIOperationStatus status) {
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element child) {
        Class<?> kind = KINDS.get(child.getLocalName());
        if ("BEHAVIOR-REF".equals(child.getLocalName())) {
          parent.setBehaviorRef(child.getTextContent().trim());
        } else if (kind == null) {
          read(child, parent, status);
        } else {
          String shortName = getShortName(child);
          if (shortName == null) {
            status.add(APIOperationStatus.create(IStatus.WARNING, child.getLocalName() + " without SHORT-NAME skipped"));
          } else {
            read(child, parent.child(kind, shortName), status);
          }
        }
      }
    }
  }

  private static String getShortName(Element element) {
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if ("SHORT-NAME".equals(node.getLocalName())) {
        return node.getTextContent().trim();
      }
    }
    return null;
  }
}
