// Injected by SCORMFragment into every page of the player: before a commit is POSTed, its body is handed to the
// app's "recorder" (PayloadRecorder), since the app answers the commit request itself and can't read its body.
(function () {
  if (window.__recorderInstalled || !window.XMLHttpRequest) return;
  window.__recorderInstalled = true;
  var open = XMLHttpRequest.prototype.open;
  var send = XMLHttpRequest.prototype.send;
  XMLHttpRequest.prototype.open = function (method, url) {
    this.__method = String(method).toUpperCase();
    this.__url = String(url);
    return open.apply(this, arguments);
  };
  XMLHttpRequest.prototype.send = function (body) {
    if (this.__method === "POST" && this.__url.indexOf("/commit") >= 0 && window.recorder) {
      window.recorder.recordPayload("POST", body == null ? "" : String(body));
    }
    return send.apply(this, arguments);
  };
})();
