// Stand-in for Guava's Splitter as the bundled code passes it to a strategy.
package unnamed;

public class LogRecord {
}
