/* Stand-in for the host API: the files of a resource and their kind. */
package dreisoft.tresos.datamodel2.api.model;

import java.io.File;

public class Location {

  final File[] files;

  public Location(File[] files, String kind) {
    this.files = files;
  }
}
