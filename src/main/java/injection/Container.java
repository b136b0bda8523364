package injection;

import container.AppContainer;

/** The dependency container under the start-up's name; all its work is {@link AppContainer}'s. */
public class Container extends AppContainer {
}
