// The SCORM runtime of the player pages: the cmi data of one registration, read from and committed to the endpoint
// given in the page's query (endpoint, registration, entry), and the entry page of the package in a frame.
var Player = (function () {
  var params = {};
  location.search.substring(1).split("&").forEach(function (pair) {
    var i = pair.indexOf("=");
    if (i > 0) params[pair.substring(0, i)] = decodeURIComponent(pair.substring(i + 1));
  });
  var cmi = {};
  var lastError = "0";
  var started = false;

  function request(method, body) {
    var xhr = new XMLHttpRequest();
    var url = params.endpoint + (method === "GET" ? "?registration=" + encodeURIComponent(params.registration || "") : "");
    xhr.open(method, url, false);
    xhr.setRequestHeader("Content-Type", "application/json");
    try {
      xhr.send(body);
      return xhr.status === 200 ? xhr.responseText : null;
    } catch (e) {
      return null;
    }
  }

  function load() {
    var stored = request("GET", null);
    try {
      var data = stored ? JSON.parse(stored) : {};
      Object.keys(data).forEach(function (key) {
        if (key.indexOf("cmi.") === 0) cmi[key] = String(data[key]);
      });
    } catch (e) {
    }
  }

  function commit() {
    var payload = {};
    Object.keys(cmi).forEach(function (key) { payload[key] = cmi[key]; });
    payload.registration = params.registration || "";
    payload.activity_id = params.activity_id || "";
    payload.package_id = params.package_id || "";
    payload.lang_code = params.lang_code || "";
    return request("POST", JSON.stringify(payload)) !== null;
  }

  function runtime(names) {
    var api = {};
    api[names.initialize] = function () {
      if (started) { lastError = "103"; return "false"; }
      started = true; lastError = "0"; load(); return "true";
    };
    api[names.terminate] = function () {
      if (!started) { lastError = "112"; return "false"; }
      var ok = commit(); started = false; lastError = ok ? "0" : "391"; return ok ? "true" : "false";
    };
    api[names.getValue] = function (key) {
      if (!started) { lastError = "122"; return ""; }
      lastError = key in cmi ? "0" : "403"; return key in cmi ? cmi[key] : "";
    };
    api[names.setValue] = function (key, value) {
      if (!started) { lastError = "132"; return "false"; }
      cmi[key] = String(value); lastError = "0"; return "true";
    };
    api[names.commit] = function () {
      if (!started) { lastError = "142"; return "false"; }
      var ok = commit(); lastError = ok ? "0" : "391"; return ok ? "true" : "false";
    };
    api[names.getLastError] = function () { return lastError; };
    api[names.getErrorString] = function (code) { return "SCORM error " + code; };
    api[names.getDiagnostic] = function (code) { return "SCORM error " + (code || lastError); };
    return api;
  }

  return {
    start: function (version) {
      if (version === "2004") {
        window.API_1484_11 = runtime({initialize: "Initialize", terminate: "Terminate", getValue: "GetValue",
          setValue: "SetValue", commit: "Commit", getLastError: "GetLastError", getErrorString: "GetErrorString",
          getDiagnostic: "GetDiagnostic"});
      } else {
        window.API = runtime({initialize: "LMSInitialize", terminate: "LMSFinish", getValue: "LMSGetValue",
          setValue: "LMSSetValue", commit: "LMSCommit", getLastError: "LMSGetLastError",
          getErrorString: "LMSGetErrorString", getDiagnostic: "LMSGetDiagnostic"});
      }
      document.getElementById("content").src = params.entry;
    }
  };
})();
