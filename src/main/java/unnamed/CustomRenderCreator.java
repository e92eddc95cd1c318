/*
 * Builds ads that an outside renderer draws. canCreate accepts a response only when a renderer
 * hook is set and the response carries a render config with an id. create builds a per-request
 * component from the injected registry and collects its listener sets into a trigger node. It then
 * submits a render call on the executor and chains a syn stage followed by an ack stage on that
 * call. The result resolves to the component's ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomRenderCreator implements RenderFactory {
	// render parameters
	public final PlacementConfig placement;
	public final ComponentRegistry dependencies;
	public final Context context;
	public final TaskExecutor executor;
	public final RendererHook renderer;

	public CustomRenderCreator(
			Context context,
			ComponentRegistry dependencies,
			PlacementConfig config,
			TaskExecutor executor,
			RendererHook renderer
	) {
		this.context = context;
		this.dependencies = dependencies;
		this.placement = config;
		this.executor = executor;
		this.renderer = renderer;
	}

	@Override
	public final PendingResult create(AdTransaction request, final AdResponseConfig chain) {
		// initialize dependencies
		Context context = this.context;
		View view = new View(context);
		ViewPool pool = new ViewPool(6);
		// Only the first entry of the response is used as the size definition, cast to
		// AdSizeEntry.
		AdSizeEntry definition = (AdSizeEntry) chain.entries.get(0);
		final RenderTarget viewTarget = new RenderTarget(view, null, pool, definition);
		final RequestMetadata metadata = new RequestMetadata(request, chain, null);

		// injector
		final AdComponent inject = (AdComponent) this.dependencies;
		// injected content
		final CustomRenderComponent component = new CustomRenderComponent(inject.appComponent, inject.adComponent, metadata, viewTarget);
		// Each listener set comes from the component built for this request and is handed to the
		// trigger node below.
		ClickListeners clickListeners = (ClickListeners) component.clickListenersProvider.get();
		ImpressionListeners impressionListeners = (ImpressionListeners) component.impressionListenersProvider.get();
		EventListeners eventListeners = (EventListeners) component.eventListenersProvider.get();
		VideoListeners videoListeners = (VideoListeners) component.videoListenersProvider.get();
		LoadListeners loadListeners = (LoadListeners) component.loadListenersProvider.get();

		// listeners notified by the custom renderer
		final TaskNode trigger = new TaskNode(0);
		trigger.started = new AtomicBoolean(false);
		trigger.clickListener = clickListeners;
		trigger.impressionListener = impressionListeners;
		trigger.eventListener = eventListeners;
		trigger.videoListener = videoListeners;
		trigger.loadListener = loadListeners;

		final RenderConfig renderConfig = chain.renderConfig;
		// The token carries the trigger, so the renderer reaches these listeners along with the
		// config data and id.
		final CustomRenderRequest token = new CustomRenderRequest(trigger, renderConfig.data, renderConfig.id);

		// run the render on the executor, then resolve with the ad once acknowledged
		TaskWrapper renderTask = new TaskWrapper(29, new RenderCall(this, 0, token));
		// The render runs on the executor, and its pending result feeds the syn stage.
		PendingResult rendering = ((ListeningTaskExecutor) this.executor).submit(renderTask);
		TaskNode acknowledged = new TaskNode(this.placement, TaskEvent.CUSTOM_RENDER_SYN, null,
				TaskDefaults.emptyResult, Collections.emptyList(), rendering)
				.nextStage(TaskEvent.CUSTOM_RENDER_ACK);
		// The ad is built now, before rendering finishes, and the transform after the ack stage
		// resolves to it.
		ResultFuture ad = Results.immediate(component.customRenderAd());
		return acknowledged
				.transform(new ConstantFunction(ad, 3), ExecutorHolder.defaultExecutor)
				.build();
	}

	@Override
	public final boolean canCreate(AdTransaction transaction, AdResponseConfig request) {
		// Without a renderer hook, no response can be custom-rendered.
		if (renderer != null) {
			final RenderConfig config = request.renderConfig;
			// A missing render config or one without an id is rejected.
			return config != null && config.id != null;
		}
		return false;
	}
}
