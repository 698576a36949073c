# Stand-in for the Amazon Kinesis Data Firehose service: JSON 1.1 over HTTP on 127.0.0.1, state in memory.
import base64
import json
import os
import re
import sys
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

REGION = os.environ.get("FIREHOSE_REGION", "us-east-1")
ACCOUNT = os.environ.get("FIREHOSE_ACCOUNT", "123456789012")
DESTINATION_ID = "destinationId-000000000001"
MAX_RECORD = 1000 * 1024
streams = {}
lock = threading.Lock()


class Error(Exception):
    def __init__(self, error_type, message, **extra):
        super().__init__(message)
        self.body = {"__type": error_type, "message": message, **extra}


def invalid(message):
    return Error("InvalidArgumentException", message)


def stream(body):
    name = body.get("DeliveryStreamName")
    if name not in streams:
        raise Error("ResourceNotFoundException", f"Firehose {name} under account {ACCOUNT} not found.")
    return streams[name]


def describe(value):
    renames = {"S3Configuration": "S3DestinationDescription", "S3Update": "S3DestinationDescription",
               "S3BackupConfiguration": "S3BackupDescription", "S3BackupUpdate": "S3BackupDescription",
               "VpcConfiguration": "VpcConfigurationDescription"}
    out = {}
    for key, item in value.items():
        if key in ("Password", "AccessKey"):
            continue
        if isinstance(item, dict):
            item = describe(item)
        if key == "VpcConfiguration":
            item["VpcId"] = "vpc-" + uuid.uuid4().hex[:17]
        out[renames.get(key, key)] = item
    return out


def merge(old, new):
    for key, item in new.items():
        if isinstance(item, dict) and isinstance(old.get(key), dict):
            merge(old[key], item)
        else:
            old[key] = item
    return old


def create(body):
    name = body.get("DeliveryStreamName") or ""
    if not re.fullmatch(r"[a-zA-Z0-9_.-]{1,64}", name):
        raise invalid(f"Invalid DeliveryStreamName: {name!r}")
    configs = [key for key in body if key.endswith("DestinationConfiguration")]
    if len(configs) != 1:
        raise invalid("Exactly one destination configuration must be given.")
    if name in streams:
        raise Error("ResourceInUseException", f"Firehose {name} under account {ACCOUNT} already exists.")
    arn = f"arn:aws:firehose:{REGION}:{ACCOUNT}:deliverystream/{name}"
    kind = configs[0][:-len("Configuration")]
    streams[name] = {
        "description": {
            "DeliveryStreamName": name, "DeliveryStreamARN": arn, "DeliveryStreamStatus": "ACTIVE",
            "DeliveryStreamType": "DirectPut", "VersionId": "1", "CreateTimestamp": time.time(),
            "DeliveryStreamEncryptionConfiguration": {"Status": "DISABLED"},
            "Destinations": [{"DestinationId": DESTINATION_ID, kind + "Description": describe(body[configs[0]])}],
        },
        "tags": body.get("Tags", []),
        "records": [],
    }
    return {"DeliveryStreamARN": arn}


def describe_stream(body):
    return {"DeliveryStreamDescription": {**stream(body)["description"], "HasMoreDestinations": False}}


def list_tags(body):
    return {"Tags": stream(body)["tags"], "HasMoreTags": False}


def delete(body):
    del streams[stream(body)["description"]["DeliveryStreamName"]]
    return {}


def list_streams(body):
    start = body.get("ExclusiveStartDeliveryStreamName")
    names = [name for name in sorted(streams) if start is None or name > start]
    limit = body.get("Limit", 10)
    return {"DeliveryStreamNames": names[:limit], "HasMoreDeliveryStreams": len(names) > limit}


def encrypted(s):
    return s["description"]["DeliveryStreamEncryptionConfiguration"]["Status"] == "ENABLED"


def put(s, record):
    data = base64.b64decode(record.get("Data", ""))
    if len(data) > MAX_RECORD:
        raise invalid(f"Record size {len(data)} exceeds the limit of {MAX_RECORD} bytes.")
    record_id = uuid.uuid4().hex
    s["records"].append((record_id, data))
    return record_id


def put_record(body):
    s = stream(body)
    return {"RecordId": put(s, body.get("Record", {})), "Encrypted": encrypted(s)}


def put_record_batch(body):
    s = stream(body)
    records = body.get("Records", [])
    if not 1 <= len(records) <= 500:
        raise invalid("A batch must hold from 1 to 500 records.")
    responses = []
    for record in records:
        try:
            responses.append({"RecordId": put(s, record)})
        except Error as e:
            responses.append({"ErrorCode": e.body["__type"], "ErrorMessage": e.body["message"]})
    failed = sum(1 for r in responses if "ErrorCode" in r)
    return {"FailedPutCount": failed, "Encrypted": encrypted(s), "RequestResponses": responses}


def start_encryption(body):
    s = stream(body)
    config = body.get("DeliveryStreamEncryptionConfigurationInput", {})
    key_type, key_arn = config.get("KeyType", "AWS_OWNED_CMK"), config.get("KeyARN")
    if (key_type == "CUSTOMER_MANAGED_CMK") != (key_arn is not None):
        raise invalid("CUSTOMER_MANAGED_CMK needs a KeyARN and AWS_OWNED_CMK takes none.")
    if key_arn is not None and not re.fullmatch(rf"arn:aws:kms:{REGION}:{ACCOUNT}:key/[\w-]+", key_arn):
        raise Error("InvalidKMSResourceException", f"{key_arn} is not a KMS key.", code="KMS.NotFoundException")
    encryption = {"Status": "ENABLED", "KeyType": key_type}
    if key_arn is not None:
        encryption["KeyARN"] = key_arn
    s["description"]["DeliveryStreamEncryptionConfiguration"] = encryption
    return {}


def stop_encryption(body):
    stream(body)["description"]["DeliveryStreamEncryptionConfiguration"] = {"Status": "DISABLED"}
    return {}


def update_destination(body):
    description = stream(body)["description"]
    if body.get("CurrentDeliveryStreamVersionId") != description["VersionId"]:
        raise Error("ConcurrentModificationException", "CurrentDeliveryStreamVersionId is not the current VersionId.")
    destination = next((d for d in description["Destinations"] if d["DestinationId"] == body.get("DestinationId")), None)
    if destination is None:
        raise invalid(f"Destination {body.get('DestinationId')} not found.")
    for key in [k for k in body if k.endswith("DestinationUpdate")]:
        kind = key[:-len("Update")] + "Description"
        if kind not in destination:
            destination.clear()
            destination["DestinationId"] = body["DestinationId"]
        merge(destination.setdefault(kind, {}), describe(body[key]))
    description["VersionId"] = str(int(description["VersionId"]) + 1)
    description["LastUpdateTimestamp"] = time.time()
    return {}


OPERATIONS = {
    "CreateDeliveryStream": create, "DescribeDeliveryStream": describe_stream, "ListDeliveryStreams": list_streams,
    "ListTagsForDeliveryStream": list_tags, "DeleteDeliveryStream": delete, "PutRecord": put_record,
    "PutRecordBatch": put_record_batch, "StartDeliveryStreamEncryption": start_encryption,
    "StopDeliveryStreamEncryption": stop_encryption, "UpdateDestination": update_destination,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_POST(self):
        target = self.headers.get("X-Amz-Target", "")
        operation = OPERATIONS.get(target.removeprefix("Firehose_20150804."))
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
            if operation is None:
                raise Error("UnknownOperationException", f"Unknown target {target!r}.")
            with lock:
                status, answer = 200, operation(body)
        except Error as e:
            status, answer = 400, e.body
        data = json.dumps(answer).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/x-amz-json-1.1")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
