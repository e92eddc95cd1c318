package unnamed;

import org.json.JSONObject;

/** Pairs a JSON object with a {@link SourceInfo}. */
public final class JsonWithSource {
  public final JSONObject json;
  public final SourceInfo source;

  public JsonWithSource(JSONObject json, SourceInfo source) {
    this.json = json;
    this.source = source;
  }
}
